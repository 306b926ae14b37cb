/*
 * Gson model of a rented locker: its gym, room, identity, type and rental period. Gson sets fields
 * reflectively, so the non-null types are not enforced.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

import ru.galvofen.customer.utils.DateTime

data class Locker (
    @SerializedName("gym")
    val gym: SimpleData,
    @SerializedName("room")
    val room: SimpleData,
    @SerializedName("uid")
    val uid: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("type")
    val type: LockerType,
    @SerializedName("startDate")
    val startDate: DateTime,
    @SerializedName("endDate")
    val endDate: DateTime
)
