/*
 * Gson-mapped external link: an optional ref string and its optional type.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class ExternalRef (
    @SerializedName("type")
    val type: ExternalRefType?,
    @SerializedName("ref")
    val ref: String?
)
