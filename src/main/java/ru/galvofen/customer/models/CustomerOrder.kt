/*
 * Gson model of an order uid tagged with its PaymentType, read from "uidType".
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class CustomerOrder(
    @SerializedName("uid")
    val uid: String,
    @SerializedName("uidType")
    val uidType: PaymentType
)
