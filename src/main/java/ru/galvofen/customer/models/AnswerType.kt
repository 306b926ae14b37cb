/*
 * Gson enum of answer input kinds; gyms changes how Answer.toPollAnswerInfo places uid.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

enum class AnswerType {
    @SerializedName("string") string,
    @SerializedName("date") date,
    @SerializedName("number") number,
    @SerializedName("gyms") gyms
}
