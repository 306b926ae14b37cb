/*
 * Gson-mapped name and color pair, with color kept as a raw string.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class Segment(
    @SerializedName("name")
    val name: String,
    @SerializedName("color")
    val color: String
)
