/*
 * Request body naming a deposit type and payment amount; a default Gson leaves out null fields.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class PaymentDepositRequest(
    @SerializedName("type") val type: PaymentDepositType?,
    @SerializedName("paymentAmount") val paymentAmount: Float?
)
