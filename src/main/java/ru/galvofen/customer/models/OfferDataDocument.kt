/*
 * Gson-mapped document of offer data: a type, its field list and a nullable order integer.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class OfferDataDocument(
    @SerializedName("type")
    val type: SimpleData?,
    @SerializedName("fields")
    val fields: ArrayList<OfferDataDocumentField>?,
    @SerializedName("order")
    val order: Int?
)
