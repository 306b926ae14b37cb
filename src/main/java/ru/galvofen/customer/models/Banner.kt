/*
 * Gson model of a banner: an optional mobile photo string and an optional URL string.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class Banner(
    @SerializedName("photoMobile")
    val photoMobile: String?,
    @SerializedName("url")
    val url: String?
)
