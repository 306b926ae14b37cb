/*
 * Gson body carrying a phone and chain code; remember, appType and systemType have defaults, so
 * callers need pass only the first two.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class AuthRequest(
    @SerializedName("phone") val phone: String,
    @SerializedName("chainCode") val chainCode: Int,
    @SerializedName("remember") val remember: Boolean = true,
    @SerializedName("appType") val appType: String = "Customer",
    @SerializedName("systemType") val systemType: String = "Android"
)
