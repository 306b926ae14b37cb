/*
 * Gson model of a course file: a name and description shown for it, plus its ContentType and URL,
 * each nullable.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class CourseFileInfo(
    @SerializedName("name")
    val name: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("type")
    val type: ContentType?,
    @SerializedName("url")
    val url: String?
)
