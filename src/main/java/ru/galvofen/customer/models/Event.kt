/*
 * Describes one scheduled event as Gson parses it: its start and end, gym, room, optional employee
 * and services, and the source document named by docId and docType.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName
import ru.galvofen.customer.utils.DateTime

data class Event(
    @SerializedName("serviceList") val serviceList: ArrayList<EventService>?,
    @SerializedName("startDate") val startDate: DateTime,
    @SerializedName("endDate") val endDate: DateTime,
    @SerializedName("gym") val gym: SimpleData,
    @SerializedName("room") val room: Room,
    @SerializedName("employee") val employee: Employee?,
    @SerializedName("additionalParameter") val additionalParameter: EventParameter?,
    @SerializedName("docId") val docId: String,
    @SerializedName("docType") val docType: DocType,
    @SerializedName("duration") val duration: Int,
    @SerializedName("canCancel") val canCancel: Boolean,
    @SerializedName("externalRefs") val externalRefs: ArrayList<ExternalRef>?,
)
