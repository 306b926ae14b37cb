/*
 * Gson model of a course author, identified by uid and named by first and last name; every field
 * may be null.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class CourseAuthor(
    @SerializedName("uid")
    val uid: String?,
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("lastName")
    val lastName: String?
)
