/*
 * Registration actions that Gson reads and writes as the strings reserve and cancel.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

enum class ScheduleRegistrationType {
    @SerializedName("reserve")
    reserve,
    @SerializedName("cancel")
    cancel,
}
