/*
 * Gson model of a named piece of extra gym information with its description.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class GymAdditionalInfoDescription(
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String
)
