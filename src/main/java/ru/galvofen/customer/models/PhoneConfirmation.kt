/*
 * Gson maps the JSON keys userProfile, userList and token onto a phone-confirmation response.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class PhoneConfirmation
(
    @SerializedName("userProfile") val userProfile: Profile,
    @SerializedName("userList") val userList: ArrayList<SimpleData>?,
    @SerializedName("token") val token: String
)
