/*
 * Gson model with a nullable result string and a nullable integer retryTime.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class Auth(
    @SerializedName("result") val result: String?,
    @SerializedName("retryTime") val retryTime: Int?
)
