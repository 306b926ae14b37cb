/*
 * Gson-mapped payment line of an operation: a name, a Float amount and an optional holder.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class FinancialPayment(
    @SerializedName("name")
    val name: String,

    @SerializedName("amount")
    val amount: Float,

    @SerializedName("holder")
    val holder: String?
)
