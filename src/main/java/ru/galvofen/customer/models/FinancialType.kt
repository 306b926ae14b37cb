/*
 * Operation kinds; Gson maps unrecognized JSON strings to null.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

enum class FinancialType {
    @SerializedName("payment")
    payment,

    @SerializedName("refund")
    refund
}
