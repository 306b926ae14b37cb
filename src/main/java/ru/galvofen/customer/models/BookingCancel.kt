/*
 * Response to a booking cancellation: a non-null result string plus an optional description.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class BookingCancel(
    @SerializedName("result")
    val result: String,
    @SerializedName("description")
    val description: String?
)
