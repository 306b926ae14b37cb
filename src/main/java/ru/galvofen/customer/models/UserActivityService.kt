/*
 * Gson model for one service within an activity's serviceList, with every field nullable.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class UserActivityService(
    @SerializedName("uid")
    val uid: String?,

    @SerializedName("debt")
    val debt: Boolean?,

    @SerializedName("quantity")
    val quantity: Int?,

    @SerializedName("name")
    val name: String?
)
