/*
 * Gson model of one poll summary; every field is nullable, so absent JSON keys stay null.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName
import ru.galvofen.customer.utils.DateTime

data class Poll(
    @SerializedName("pollId") val pollId: String?,
    @SerializedName("endDate") val endDate: DateTime?,
    @SerializedName("title") val title: String?,
    @SerializedName("isCompleted") val isCompleted: Boolean?
)
