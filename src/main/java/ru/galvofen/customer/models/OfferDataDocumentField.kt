/*
 * Gson-mapped field of an offer document; only value is a var, so it can be filled in while the
 * rest stay as received.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class OfferDataDocumentField(
    @SerializedName("name")
    val name: String?,
    @SerializedName("type")
    val type: OfferDataFieldType?,
    @SerializedName("required")
    val required: Boolean?,
    @SerializedName("value")
    var value: String?,
    @SerializedName("uid")
    val uid: String?,
    @SerializedName("order")
    val order: Int?
)
