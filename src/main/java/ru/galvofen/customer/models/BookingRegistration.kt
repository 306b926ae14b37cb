/*
 * Registration result: the page type to show plus an optional list of BookingService entries.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class BookingRegistration(
    @SerializedName("pageType")
    val pageType: BookingPageType,
    @SerializedName("services")
    val services: ArrayList<BookingService>?)
