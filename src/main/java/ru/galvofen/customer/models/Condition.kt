/*
 * One condition with its text, a completion flag and the points it is worth.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class Condition constructor(
    @SerializedName("description") val description: String,
    @SerializedName("isCompleted") val isCompleted: Boolean,
    @SerializedName("points") val points: Int
)
