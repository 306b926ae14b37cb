/*
 * Gson model of one poll answer; uid, answer, selection and comment are mutable so user input can
 * be stored in place.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class Answer(
    @SerializedName("uid") var uid: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("answer") var answer: String? = null,
    @SerializedName("needComment") val needComment: Boolean? = null,
    @SerializedName("isSelected") var isSelected: Boolean = false,
    @SerializedName("comment") var comment: String? = null,
    @SerializedName("type") val type: AnswerType? = null,
    @SerializedName("length") val length: Int? = null,
    @SerializedName("minValue") val minValue: Int? = null,
    @SerializedName("maxValue") val maxValue: Int? = null,
    @SerializedName("order") val order: Int? = null
) {
    /**
     * For gyms answers the first PollAnswerInfo argument is null and uid goes second; otherwise
     * uid and answer text go in order, with comment last.
     */
    fun toPollAnswerInfo() = PollAnswerInfo(
        if (type == AnswerType.gyms) null else uid,
        if (type == AnswerType.gyms) uid else answer,
        comment
    )

    /**
     * A selected answer counts, as does non-empty typed text; an empty string does not.
     */
    val isAnswered: Boolean get() {
        return isSelected || !answer.isNullOrEmpty()
    }
}
