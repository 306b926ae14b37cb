/*
 * Gson-mapped reference lists for a feedback form: request types, directions, request subjects and
 * membership types as SimpleData entries, plus a TaskMap list, and each list may be null.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class Feedback(
    @SerializedName("requestTypeList")
    val requestTypeList: ArrayList<SimpleData>?,
    @SerializedName("directionList")
    val directionList: ArrayList<SimpleData>?,
    @SerializedName("requestSubjectList")
    val requestSubjectList: ArrayList<SimpleData>?,
    @SerializedName("membershipTypeList")
    val membershipTypeList: ArrayList<SimpleData>?,
    @SerializedName("taskMapping")
    val taskMapping: ArrayList<TaskMap>?
)
