/*
 * Gson-mapped start and end dates of a membership's activation period, both nullable.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName
import ru.galvofen.customer.utils.DateTime

data class MembershipActivation(
    @SerializedName("startDate")
    val startDate: DateTime?,
    @SerializedName("endDate")
    val endDate: DateTime?
)
