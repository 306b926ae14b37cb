/*
 * Gson model of a named, typed course attribute with an order value; every field may be null.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class CourseAttribute(
    @SerializedName("name")
    val name: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("order")
    val order: Int?
)
