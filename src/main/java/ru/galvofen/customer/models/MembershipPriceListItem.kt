/*
 * Maps one membership price list entry to and from JSON through Gson: its text, photo, payment
 * type, service count, freezing, price, duration and tags.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

/**
 * Carries the same uid and uidDescription keys that MembershipPriceItemRequestObject sends.
 */
data class MembershipPriceListItem(
        @SerializedName(value = "uid") val uid: String,
        @SerializedName(value = "uidDescription") val uidDescription: String,
        @SerializedName(value = "name") val name: String,
        @SerializedName(value = "shortDescription") val shortDescription: String,
        @SerializedName(value = "photo") val photo: String,
        @SerializedName(value = "paymentType") val paymentType: MembershipPaymentType,
        @SerializedName(value = "serviceQuantity") val serviceQuantity: Int,
        @SerializedName(value = "freezing") val freezing: Int,
        @SerializedName(value = "price") val price: Float,
        @SerializedName(value = "duration") val duration: Int,
        @SerializedName(value = "tagList") val tagList: ArrayList<Tag>
)
