/*
 * Gson model of one presentation section and its lines of description.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class EmployeePresentation(
    @SerializedName("section") val section: String,
    @SerializedName("description") val description: ArrayList<String>,
)
