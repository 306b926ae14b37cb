/*
 * Describes a click on an external link in a document. The document id and type are required, and
 * both reference fields are optional.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class ClickExternalLinkRequestObject(
    @SerializedName("docId") val docId: String,
    @SerializedName("docType") val docType: DocType,
    @SerializedName("externalRef") val externalRef: String?,
    @SerializedName("externalTypeRef") val externalTypeRef: ExternalRefType?,
)
