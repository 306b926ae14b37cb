/*
 * Gson-mapped entry holding a document reference, start and end times, gym, employee, service and
 * room; every field is nullable, so any part may be absent.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

import ru.galvofen.customer.utils.DateTime

data class NearestService(
    @SerializedName("docId")
    val docId: String?,
    @SerializedName("docType")
    val docType: DocType?,
    @SerializedName("startDate")
    val startDate: DateTime?,
    @SerializedName("endDate")
    val endDate: DateTime?,
    @SerializedName("gym")
    val gym: SimpleData?,
    @SerializedName("employee")
    val employee: Employee?,
    @SerializedName("service")
    val service: Service?,
    @SerializedName("room")
    val room: SimpleData?
)
