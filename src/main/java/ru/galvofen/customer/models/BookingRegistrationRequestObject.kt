/*
 * Request body to register a booking, giving the gym, a list of service ids, the employee and a
 * DateTime, all declared non-null.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

import ru.galvofen.customer.utils.DateTime

data class BookingRegistrationRequestObject(
    @SerializedName("gymId")
    val gymId: String,
    @SerializedName("serviceList")
    val serviceList: ArrayList<String>,
    @SerializedName("employeeId")
    val employeeId: String,
    @SerializedName("date")
    val date: DateTime
)
