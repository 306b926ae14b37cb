/*
 * Gson-mapped entry of the financial history: when it happened, its type, the document it belongs
 * to and the total amount, with service and payment breakdowns.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName
import ru.galvofen.customer.utils.DateTime

/**
 * direction is the only nullable field here, so code reading it must handle null.
 */
data class FinancialHistoryOperation(
    @SerializedName("date")
    val date: DateTime,

    @SerializedName("type")
    val type: FinancialType,

    @SerializedName("doc")
    val doc: FinancialDocument,

    @SerializedName("amount")
    val amount: Float,

    @SerializedName("serviceList")
    val serviceList: ArrayList<FinancialService>,

    @SerializedName("paymentList")
    val paymentList: ArrayList<FinancialPayment>,

    @SerializedName("direction")
    val direction: FinancialDirection?
)
