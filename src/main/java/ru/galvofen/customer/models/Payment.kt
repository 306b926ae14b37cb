/*
 * Gson model of a payment order, holding its id, the form, return and fail URLs, and the amount.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class Payment(
    @SerializedName("orderId") val orderId: String?,
    @SerializedName("formUrl") val formUrl: String?,
    @SerializedName("returnUrl") val returnUrl: String?,
    @SerializedName("failUrl") val failUrl: String?,
    @SerializedName("uid") val uid: String,
    @SerializedName("amount") val amount: Float?,
)
