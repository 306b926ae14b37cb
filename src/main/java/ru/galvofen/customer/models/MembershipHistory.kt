/*
 * One membership history row from JSON; the date, operation text and description may each be null.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

import ru.galvofen.customer.utils.DateTime

data class MembershipHistory(
        @SerializedName("date")
        val date: DateTime?,
        @SerializedName("operation")
        val operation: String?,
        @SerializedName("description")
        val description: String?
)
