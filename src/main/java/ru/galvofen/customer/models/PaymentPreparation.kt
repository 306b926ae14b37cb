/*
 * Prepared payment as read by Gson: its uid, the options to choose from, and a nullable amount and
 * amount range.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class PaymentPreparation(
        @SerializedName("uid") val uid: String,
        @SerializedName("paymentOptions") val paymentOptions: ArrayList<PaymentOptions>,
        @SerializedName("paymentAmount") val paymentAmount: Float?,
        @SerializedName("amountRange") val amountRange: PaymentAmountRange?
)
