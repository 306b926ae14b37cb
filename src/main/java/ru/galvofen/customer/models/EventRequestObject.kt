/*
 * Gson-mapped pair of a document id and its DocType.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class EventRequestObject(
        @SerializedName("docId")
        val docId: String,
        @SerializedName("docType")
        val docType: DocType
)
