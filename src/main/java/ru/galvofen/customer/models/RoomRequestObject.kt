/*
 * Pairs a room uid with its RoomType for Gson serialization.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class RoomRequestObject(

    @SerializedName("uid")
    val uid: String,

    @SerializedName("type")
    val type: RoomType,

)
