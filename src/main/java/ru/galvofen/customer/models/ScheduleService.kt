/*
 * Gson-mapped schedule service that toSimpleData shrinks to its uid and name.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class ScheduleService(
    @SerializedName("name")
    val name: String,
    @SerializedName("uid")
    val uid: String,
    @SerializedName("shortDescription")
    val shortDescription: String,
    @SerializedName("photo")
    val photo: String?,
    @SerializedName("tagList")
    val tagList: ArrayList<Tag>
) {
    /**
     * Leaves out shortDescription, photo and tagList, passing only uid and then name.
     */
    fun toSimpleData() = SimpleData(uid, name)
}
