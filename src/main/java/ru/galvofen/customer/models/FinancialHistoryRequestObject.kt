/*
 * Gson-serialized wrapper that carries a CurrentDoc under the JSON key currentDoc.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class FinancialHistoryRequestObject(
    @SerializedName("currentDoc")
    val currentDoc: CurrentDoc
)
