/*
 * Holds a gym, room and start/end times for a visit registration; Gson maps each nullable property
 * to the JSON key of the same name.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

import ru.galvofen.customer.utils.DateTime

data class VisitRegistrationRequestObject(
    @SerializedName("gymId")
    val gymId: String?,
    @SerializedName("roomId")
    val roomId: String?,
    @SerializedName("dateStart")
    val dateStart: DateTime?,
    @SerializedName("dateEnd")
    val dateEnd: DateTime?
)
