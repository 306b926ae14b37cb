/*
 * One booking service entry: its docId, its DocType, and a customer string.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class BookingService(
    @SerializedName("docId")
    val docId: String,
    @SerializedName("docType")
    val docType: DocType,
    @SerializedName("customer")
    val customer: String
)
