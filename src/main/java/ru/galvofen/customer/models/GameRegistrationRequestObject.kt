/*
 * Request body pairing an email with an event; only categoryId may be null.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class GameRegistrationRequestObject (
        @SerializedName("eventId") val eventId: String,
        @SerializedName("categoryId") val categoryId: String?,
        @SerializedName("email") val email: String
)
