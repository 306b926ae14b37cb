package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

/**
 * Gson model holding one token, which may be null, under "token".
 */
data class RegisterDevice(
    @SerializedName("token")
    val token: String?
)
