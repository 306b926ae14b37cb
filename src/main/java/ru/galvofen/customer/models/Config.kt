/*
 * Configuration data holding a minimum version and an optional token info.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class Config constructor(
    @SerializedName("minVersion") val minVersion: Int,
    @SerializedName("tokenInfo") val tokenInfo: TokenInfo?,
)
