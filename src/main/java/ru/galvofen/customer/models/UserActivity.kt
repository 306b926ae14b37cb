/*
 * Gson model for one user activity: its time span, its optional gym, room, employee and services,
 * and the document it belongs to.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName
import ru.galvofen.customer.utils.DateTime

data class UserActivity(
    @SerializedName("startDate")
    val startDate: DateTime,

    @SerializedName("endDate")
    val endDate: DateTime,

    @SerializedName("gym")
    val gym: SimpleData?,

    @SerializedName("room")
    val room: Room?,

    @SerializedName("serviceList")
    val serviceList: ArrayList<UserActivityService>?,

    @SerializedName("employee")
    val employee: Employee?,

    @SerializedName("docId")
    val docId: String,

    @SerializedName("docType")
    val docType: DocType
)
