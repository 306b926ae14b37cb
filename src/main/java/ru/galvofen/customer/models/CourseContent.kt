/*
 * Gson model of one course content item with its position, grouping, size as text and picture.
 * Every field is nullable, so absent JSON keys read as null.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class CourseContent(
    @SerializedName("uid")
    val uid: String?,
    @SerializedName("order")
    val order: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("groupName")
    val groupName: String?,
    @SerializedName("size")
    val size: String?,
    @SerializedName("photo")
    val photo: String?
)
