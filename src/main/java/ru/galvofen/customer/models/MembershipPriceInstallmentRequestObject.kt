/*
 * Gson request body naming a uid, gym and customer, with gift groups of the same
 * MembershipPriceItemGiftGroup type that MembershipPriceItem uses.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

/**
 * Gson skips null fields by default, so any null here is left out of the sent JSON.
 */
data class MembershipPriceInstallmentRequestObject(
    @SerializedName("uid")
    val uid: String?,
    @SerializedName("gymId")
    val gymId: String?,
    @SerializedName("customerId")
    val customerId: String?,
    @SerializedName("giftList")
    val giftList: ArrayList<MembershipPriceItemGiftGroup>?
)
