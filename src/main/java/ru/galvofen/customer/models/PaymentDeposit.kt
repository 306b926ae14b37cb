/*
 * Gson model of a balance of the given deposit type with its min and max, all declared non-null.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class PaymentDeposit(
    @SerializedName("type") val type: PaymentDepositType,
    @SerializedName("balance") val balance: Float,
    @SerializedName("max") val max: Float,
    @SerializedName("min") val min: Float,
)
