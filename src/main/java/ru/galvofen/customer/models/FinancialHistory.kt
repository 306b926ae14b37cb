/*
 * Gson-mapped page of financial history operations with a nullable isLastPage flag.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class FinancialHistory(
    @SerializedName("isLastPage")
    val isLastPage: Boolean?,

    @SerializedName("operations")
    val operations: ArrayList<FinancialHistoryOperation>
)
