/*
 * Request body that carries only the docId of the booking to cancel.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class BookingCancelRequestObject(
    @SerializedName("docId")
    val docId: String
)
