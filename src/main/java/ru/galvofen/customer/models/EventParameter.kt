/*
 * Gson-mapped eligibility parameters of an event: an optional student level and age bounds, plus
 * restriction flags.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class EventParameter(
    @SerializedName("studentLevel")
    val studentLevel: StudentLevel?,
    @SerializedName("ageMin")
    val ageMin: Int?,
    @SerializedName("ageMax")
    val ageMax: Int?,
    @SerializedName("onlyMembers")
    val onlyMembers: Boolean,
    @SerializedName("onlyWithParents")
    val onlyWithParents: Boolean,
    @SerializedName("isPrePaid")
    val isPrePaid: Boolean,
    @SerializedName("isPreBooked")
    val isPreBooked: Boolean
) {
    /**
     * True only when no level or age bound is set and the members, parents and prebooking flags
     * are all false.
     */
    fun isEmpty(): Boolean = studentLevel == null && ageMin == null && ageMax == null && !onlyMembers && !onlyWithParents && !isPreBooked
}
