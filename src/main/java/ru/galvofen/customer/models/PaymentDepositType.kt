/*
 * Gson reads the JSON strings "account" and "bonus" into these two constants.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

enum class PaymentDepositType {
    @SerializedName("account") account,
    @SerializedName("bonus") bonus
}
