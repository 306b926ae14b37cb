/*
 * Direction of money, which Gson reads from "income" or "expense".
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

enum class FinancialDirection {
    @SerializedName("income")
    income,
    @SerializedName("expense")
    expense
}
