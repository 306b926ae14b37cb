/*
 * Gson model pairing a ContentType with that content's URL, both nullable.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class CourseContentInfo(
    @SerializedName("type")
    val type: ContentType?,
    @SerializedName("url")
    val url: String?
)
