/*
 * Gson request body that pairs a docId with a reserve or cancel action type.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class ScheduleRegistrationRequestObject(
    @SerializedName("docId")
    val docId: String,
    @SerializedName("type")
    val type: ScheduleRegistrationType,
)
