/*
 * Gson-mapped notification entry whose JSON keys match the property names one to one.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

import ru.galvofen.customer.utils.DateTime

/**
 * Only read is a var, so an entry can be marked read in place.
 */
data class Notification(
    @SerializedName("noteId")
    val noteId: String,
    @SerializedName("date")
    val date: DateTime,
    @SerializedName("title")
    val title: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("read")
    var read: Boolean,
    @SerializedName("objectId")
    val objectId: String,
    @SerializedName("objectType")
    val objectType: String
)
