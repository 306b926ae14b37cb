/*
 * Gson-mapped room record in which only the type may be absent.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class Room(

    @SerializedName("uid")
    val uid: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("type")
    val type: String?,

)
