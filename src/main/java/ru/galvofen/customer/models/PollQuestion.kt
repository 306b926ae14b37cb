/*
 * Gson model of one poll question; isGymQuestion is recomputed on each read from the mutable
 * answerList.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

/**
 * A null answerList, or one with no answer of type gyms, makes isGymQuestion false.
 */
data class PollQuestion(
    @SerializedName("uid") val uid: String,
    @SerializedName("title") val title: String,
    @SerializedName("type") val type: QuestionType,
    @SerializedName("answerList") var answerList: ArrayList<Answer>?
) {
    // Parsed lists may contain null entries, which are skipped.
    val isGymQuestion: Boolean
        get() = this.answerList?.any { it?.type == AnswerType.gyms } ?: false
}
