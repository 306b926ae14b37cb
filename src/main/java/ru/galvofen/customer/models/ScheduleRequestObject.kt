/*
 * Gson request body for a schedule query over a gymList and a startDate to endDate range, with
 * optional narrowing ids.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class ScheduleRequestObject(
    @SerializedName("gymList")
    val gymList: ArrayList<String>,
    @SerializedName("startDate")
    val startDate: String,
    @SerializedName("endDate")
    val endDate: String,
    @SerializedName("serviceDescriptionId")
    val serviceDescriptionId: String? = null,
    @SerializedName("employeeId")
    val employeeId: String? = null,
    @SerializedName("docId")
    val docId: String? = null
)
