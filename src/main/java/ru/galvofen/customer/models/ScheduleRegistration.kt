/*
 * Gson-mapped pairing of a nullable list of booking services with a booking page type.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class ScheduleRegistration(
    @SerializedName("services")
    val services: ArrayList<BookingService>?,
    @SerializedName("pageType")
    val pageType: BookingPageType
)
