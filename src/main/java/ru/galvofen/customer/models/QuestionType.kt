/*
 * Maps the JSON values "oneOf" and "severalOf" to question types.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

enum class QuestionType {
    @SerializedName("oneOf")
    oneOf,
    @SerializedName("severalOf")
    severalOf
}
