/*
 * Holds the server's reply to a feedback request, and Gson fills each nullable field from its JSON
 * key.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class SendFeedbackResponse(

        @field:SerializedName("result")
        val result: String?,

        @field:SerializedName("description")
        val description: String?,

        @field:SerializedName("requestToken")
        val requestToken: String?
)
