/*
 * Models one service or course entry that Gson parses from JSON. Every property is nullable, so a
 * missing key leaves null. Nested arrays become Tag, ServiceEntry, CourseAuthor, CourseAttribute
 * and CourseContentInfo lists, and serviceType becomes a ServiceDirection.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Lists are typed as java.util.ArrayList, so Gson builds ArrayList instances. Price is a Float, so
 * values that need more precision get rounded. Callers must handle a null isMyCourse apart from
 * false.
 */
data class Service(
        @SerializedName("uid")
        val uid: String?,

        @SerializedName("name")
        val name: String?,

        @SerializedName("shortDescription")
        val shortDescription: String?,

        @SerializedName("photo")
        val photo: String?,

        @SerializedName("photoList")
        val photoList: ArrayList<String>?,

        @SerializedName("tagList")
        val tagList: ArrayList<Tag>?,

        @SerializedName("entryList")
        val entryList: ArrayList<ServiceEntry>?,

        @SerializedName("fullDescription")
        val fullDescription: String?,

        @SerializedName("addDescription")
        val addDescription: String?,

        @SerializedName("serviceType")
        val serviceType: ServiceDirection?,

        @SerializedName("serviceKind")
        val serviceKind: String?,

        @SerializedName("price")
        val price: Float?,

        @SerializedName("author")
        val author: ArrayList<CourseAuthor>?,

        @SerializedName("composition")
        val composition: ArrayList<String>?,

        @SerializedName("attribute")
        val attribute: ArrayList<CourseAttribute>?,

        @SerializedName("content")
        val content: ArrayList<CourseContentInfo>?,

        @SerializedName("isMyCourse")
        val isMyCourse: Boolean?
)
