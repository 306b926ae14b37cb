/*
 * Maps one numbered schedule payment, with its amount and discounted amount, to and from Gson
 * JSON.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class MembershipPriceItemPaymentSchedule(
    @SerializedName(value = "paymentNumber") val paymentNumber: Int?,
    @SerializedName(value = "amount") val amount: Float?,
    @SerializedName(value = "amountDiscount") val amountDiscount: Float?
)
