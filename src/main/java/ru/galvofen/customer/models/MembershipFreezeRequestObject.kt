/*
 * Gson request body for a freeze action: target uid, optional start and end dates as plain
 * strings, and a FreezeActionType.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class MembershipFreezeRequestObject(
        @SerializedName("uid")
        val uid: String,
        @SerializedName("startDate")
        val startDate: String?,
        @SerializedName("endDate")
        val endDate: String?,
        @SerializedName("type")
        val type: FreezeActionType
)
