/*
 * Gson-mapped metro station with its line's colour, name and number, all kept as strings.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class Metro(
    @SerializedName("name")
    val name: String,
    @SerializedName("lineColor")
    val lineColor: String,
    @SerializedName("lineName")
    val lineName: String,
    @SerializedName("lineNumber")
    val lineNumber: String
)
