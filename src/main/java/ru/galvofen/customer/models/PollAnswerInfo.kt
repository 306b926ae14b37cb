/*
 * One answer entry in a poll answer request: variant id, answer text and comment.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class PollAnswerInfo(
    @SerializedName("variantId") val variantId: String?,
    @SerializedName("answer") val answer: String?,
    @SerializedName("comment") val comment: String?
)
