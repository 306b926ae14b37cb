/*
 * Gson model for a membership price entry that bundles its description, photos, payment schedule
 * and payment type, service list, gift groups and gym list.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and each list is an ArrayList, so callers must handle both a missing
 * list and an empty one; available is Boolean?, so a missing value stays distinct from false.
 */
data class MembershipPriceItem(
    @SerializedName("fullDescription")
    val fullDescription: String?,
    @SerializedName("photoList")
    val photoList: ArrayList<String>?,
    @SerializedName("paymentSchedule")
    val paymentSchedule: ArrayList<MembershipPriceItemPaymentSchedule>?,
    @SerializedName("paymentType")
    val paymentType: MembershipPaymentType?,
    @SerializedName("serviceList")
    val serviceList: ArrayList<MembershipService>?,
    @SerializedName("giftList")
    val giftList: ArrayList<MembershipPriceItemGiftGroup>?,
    @SerializedName("gymList")
    val gymList: ArrayList<MembershipGym>?,
    @SerializedName("available")
    val available: Boolean?
)
