/*
 * Holds a membership's service and gift lists as Gson reads them; either list may be null.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class MembershipGiftItem(
        @SerializedName("serviceList")
        val serviceList: ArrayList<MembershipService>?,
        @SerializedName("giftList")
        val giftList: ArrayList<MembershipGift>?
)
