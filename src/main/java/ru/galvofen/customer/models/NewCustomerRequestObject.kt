/*
 * Gson-mapped body for creating a customer; every field is a nullable var, so callers can fill it
 * in one field at a time.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

import ru.galvofen.customer.utils.DateTime

data class NewCustomerRequestObject(
    @SerializedName("firstName")
    var firstName: String?,
    @SerializedName("lastName")
    var lastName: String?,
    @SerializedName("secondName")
    var secondName: String?,
    @SerializedName("phoneNumber")
    var phoneNumber: String?,
    @SerializedName("email")
    var email: String?,
    @SerializedName("birthdate")
    var birthdate: DateTime?,
    @SerializedName("gender")
    var gender: Profile.Gender?,
    @SerializedName("relation")
    var relation: RelationType?
)
