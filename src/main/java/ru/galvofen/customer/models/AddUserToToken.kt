/*
 * Gson payload binding a required user profile to a required token string.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class AddUserToToken (
    @SerializedName("userProfile") val userProfile: Profile,
    @SerializedName("token") val token: String
)
