/*
 * Request body for a booking: uid is required, while employee, date and the service list may be
 * null.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class BookingServiceRequestObject(
    @SerializedName("uid") val uid: String,
    @SerializedName("employeeId") val employeeId: String?,
    @SerializedName("date") val date: String?,
    @SerializedName("services") val services: ArrayList<String>?
)
