/*
 * Gson model pairing a country code with its mask; both may be null.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class CountryCode(
    @SerializedName("code")
    val code: String?,
    @SerializedName("mask")
    val mask: String?
)
