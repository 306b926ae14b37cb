/*
 * Freeze state read by Gson: an integer freezing value and optional start and end DateTime values.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

import ru.galvofen.customer.utils.DateTime

data class MembershipFreeze(
        @SerializedName("freezing")
        val freezing: Int,
        @SerializedName("startDate")
        val startDate: DateTime?,
        @SerializedName("endDate")
        val endDate: DateTime?
)
