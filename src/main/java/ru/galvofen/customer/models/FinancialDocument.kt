/*
 * Gson-mapped reference to a document: its uid, display name and objectType string.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class FinancialDocument(
    @SerializedName("uid")
    val uid: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("objectType")
    val objectType: String
)
