/*
 * Gson-mapped personal data for an offer, made of nullable fields that mirror the JSON keys. The
 * personal fields are vars and can be overwritten after parsing, while the document list reference
 * stays fixed.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

import ru.galvofen.customer.utils.DateTime

data class OfferData(
    @SerializedName("firstName")
    var firstName: String?,
    @SerializedName("secondName")
    var secondName: String?,
    @SerializedName("lastName")
    var lastName: String?,
    @SerializedName("gender")
    var gender: Profile.Gender?,
    @SerializedName("birthDate")
    var birthDate: DateTime?,
    @SerializedName("email")
    var email: String?,
    @SerializedName("address")
    var address: String?,
    @SerializedName("documents")
    val documents: ArrayList<OfferDataDocument>?
)
