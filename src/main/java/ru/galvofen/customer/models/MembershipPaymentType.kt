/*
 * Gson enum naming how a membership is paid, each constant bound to its lowercase JSON string.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

/**
 * MembershipPriceItem.paymentType holds one of these four values, or null.
 */
enum class MembershipPaymentType {
    @SerializedName("prepayment")
    prepayment,
    @SerializedName("installment")
    installment,
    @SerializedName("subscribe")
    subscribe,
    @SerializedName("postpay")
    postpay
}
