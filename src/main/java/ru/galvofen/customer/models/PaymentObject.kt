/*
 * Gson model pairing a uid with its PaymentType, which is sent as the JSON field uidType.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class PaymentObject(
    @SerializedName("uid") val uid: String,
    @SerializedName("uidType") val uidType: PaymentType
)
