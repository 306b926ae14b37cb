/*
 * Password restore input; it has no SerializedName annotations, so serializer keys follow the
 * property names.
 */
package ru.galvofen.customer.models

data class RestorePasswordRequest(
        val uid: String?,
        val phone: String,
        val chainCode: Int
)
