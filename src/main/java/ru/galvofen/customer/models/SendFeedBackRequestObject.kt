/*
 * Carries the body of a feedback request as a Gson-mapped data class, with each JSON key matching
 * its property name. Only currentTime, lastName and firstName must be given at construction, and
 * every other field defaults to null.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

import ru.galvofen.customer.utils.DateTime

/**
 * The fields after phone are var, so they can be set after construction. With Gson's default
 * settings, any field that is still null is left out of the JSON instead of being written as null.
 */
data class SendFeedBackRequestObject(

        @SerializedName("currentTime")
        val currentTime: DateTime,

        @SerializedName("lastName")
        val lastName: String,

        @SerializedName("firstName")
        val firstName: String,

        @SerializedName("phone")
        val phone: String? = null,

        @SerializedName("gymId")
        var gymId: String? = null,

        @SerializedName("requestTypeId")
        var requestTypeId: String? = null,

        @SerializedName("directionId")
        var directionId: String? = null,

        @SerializedName("requestSubjectId")
        var requestSubjectId: String? = null,

        @SerializedName("membershipTypeId")
        var membershipTypeId: String? = null,

        @SerializedName("content")
        var content: String? = null,

        @SerializedName("company")
        var company: String? = null,

        @SerializedName("userId")
        var userId: String? = null,

        @SerializedName("secondName")
        var secondName: String? = null,

        @SerializedName("email")
        var email: String? = null,

        @SerializedName("referer")
        var referer: String? = null

)
