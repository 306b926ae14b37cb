/*
 * Gson-mapped request body naming one notification by its noteId, which may be null.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class NotificationReadRequestObject(
    @SerializedName("noteId")
    val noteId: String?
)
