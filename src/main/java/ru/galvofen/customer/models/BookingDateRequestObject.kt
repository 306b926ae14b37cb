/*
 * Request keyed by uid, where employeeId and serviceId are nullable and may be left empty.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class BookingDateRequestObject(
    @SerializedName("uid")
    val uid: String,
    @SerializedName("employeeId")
    val employeeId: String?,
    @SerializedName("serviceId")
    val serviceId: String?)
