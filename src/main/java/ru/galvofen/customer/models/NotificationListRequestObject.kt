/*
 * Gson-mapped request body holding one optional date, which may be null.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

import ru.galvofen.customer.utils.DateTime

data class NotificationListRequestObject(
    @SerializedName("date")
    val date: DateTime?
)
