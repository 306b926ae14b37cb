/*
 * Request body naming one poll by id, serialized by Gson under pollId.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class PollInfoRequestObject(
    @SerializedName("pollId") val pollId: String?
)
