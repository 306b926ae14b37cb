/*
 * Gson model for one gift inside a price item's gift group, giving its uid, name, GiftType,
 * quantity and gyms as SimpleData.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

/**
 * quantity is Int?, so a missing key yields null rather than zero.
 */
data class MembershipPriceItemGift (
     @SerializedName("giftUid")
     val giftUid: String?,
     @SerializedName("giftName")
     val giftName: String?,
     @SerializedName("giftType")
     val giftType: GiftType?,
     @SerializedName("quantity")
     val quantity: Int?,
     @SerializedName("gymList")
     val gymList: ArrayList<SimpleData>?
     )
