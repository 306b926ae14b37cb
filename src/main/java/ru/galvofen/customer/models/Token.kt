/*
 * Gson model wrapping one nullable token string under the JSON key token.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class Token(
    @SerializedName("token")
    val token: String?
)
