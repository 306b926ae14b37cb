/*
 * One received notification as Gson reads it. Every constructor parameter has a default, so Kotlin
 * emits a no-argument constructor that Gson can call. When keys are missing, read stays false and
 * the other fields stay null.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName
import ru.galvofen.customer.utils.DateTime

data class RemoteNotification(
        @SerializedName("noteId")
        var noteId: String? = null,
        @SerializedName("date")
        var date: DateTime? = null,
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("text")
        var text: String? = null,
        @SerializedName("objectId")
        var objectId: String? = null,
        @SerializedName("objectType")
        var objectType: String? = null,
        @SerializedName("read")
        var read: Boolean = false,
        @SerializedName("action")
        var action: RemoteNotificationAction? = null,
        @SerializedName("link")
        val link: RemoteNotificationData? = null)
