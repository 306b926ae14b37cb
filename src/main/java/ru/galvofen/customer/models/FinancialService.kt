/*
 * Gson-mapped service line of an operation: a name with a Float amount.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class FinancialService(
    @SerializedName("name")
    val name: String,

    @SerializedName("amount")
    val amount: Float
)
