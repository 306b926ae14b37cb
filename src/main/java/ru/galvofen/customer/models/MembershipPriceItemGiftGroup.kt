/*
 * Maps a gift group of a membership price item to and from JSON through Gson key names, with its
 * gifts nested as MembershipPriceItemGift entries.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle absent keys.
 */
data class MembershipPriceItemGiftGroup(
    @SerializedName(value = "uidGiftGroup") val uidGiftGroup: String?,
    @SerializedName(value = "nameGiftGroup") val nameGiftGroup: String?,
    @SerializedName(value = "availableQuantity") val availableQuantity: Int?,
    @SerializedName(value = "giftGroupList") val giftGroupList: ArrayList<MembershipPriceItemGift>?,
    @SerializedName(value = "typeGiftGroup") val typeGiftGroup: GiftGroupType?,
    @SerializedName(value = "uidDiscount") val uidDiscount: String?
)
