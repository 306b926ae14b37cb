/*
 * Gson-mapped notification count; quantity stays null if its key is missing.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class NotificationCount(
    @SerializedName("quantity")
    val quantity: Int?
)
