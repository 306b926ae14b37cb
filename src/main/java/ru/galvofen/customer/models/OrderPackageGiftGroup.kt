/*
 * Gson-mapped gift group with a group uid, a nullable list of OrderPackageGiftItem entries and an
 * optional discount uid.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class OrderPackageGiftGroup(
    @SerializedName("uidGiftGroup")
    val uidGiftGroup: String?,
    @SerializedName("giftGroupList")
    val giftGroupList: ArrayList<OrderPackageGiftItem>?,
    @SerializedName("uidDiscount")
    val uidDiscount: String?
)
