/*
 * Gson model keyed by a required uid; serviceId and date default to null when a caller leaves them
 * out.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class EmployeeListForBooking(
    @SerializedName("uid") val uid: String,
    @SerializedName("serviceId") val serviceId: String?=null,
    @SerializedName("date") val date: String?=null,
)
