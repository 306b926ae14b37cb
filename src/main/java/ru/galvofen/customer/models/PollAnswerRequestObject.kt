/*
 * Request body for answering one poll question; answerList nests PollAnswerInfo entries, and every
 * field is nullable.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class PollAnswerRequestObject(
    @SerializedName("pollId") val pollId: String?,
    @SerializedName("questionId") val questionId: String?,
    @SerializedName("answerList") val answerList: ArrayList<PollAnswerInfo>?
)
