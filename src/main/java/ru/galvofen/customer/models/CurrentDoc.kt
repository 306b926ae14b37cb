/*
 * Gson model of a document with its uid and a date held as the app's DateTime type.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName
import ru.galvofen.customer.utils.DateTime

data class CurrentDoc(
    @SerializedName("date")
    val date: DateTime,
    @SerializedName("doc")
    val doc: String,
    @SerializedName("uid")
    val uid: String
)
