/*
 * Gson serializes this request body to a single-key password object.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class PhoneConfirmationRequestObject(
    @SerializedName("password") val password: String
)
