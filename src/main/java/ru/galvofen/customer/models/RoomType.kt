/*
 * Room categories that Gson writes and reads by each constant's annotated name.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

enum class RoomType {

    @SerializedName("lockerRoom")
    lockerRoom,

    @SerializedName("safeRoom")
    safeRoom,

    @SerializedName("forBooking")
    forBooking
}
