/*
 * Gson model of a poll's full content: title, intro, outro, section and a nullable list of
 * PollQuestion items.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class PollInfo(
    @SerializedName("title") val title: String?,
    @SerializedName("intro") val intro: String?,
    @SerializedName("outro") val outro: String?,
    @SerializedName("section") val section: String?,
    @SerializedName("content") val content: ArrayList<PollQuestion>?
)
