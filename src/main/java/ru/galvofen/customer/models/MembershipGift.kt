/*
 * Gift or discount attached to a membership, read from JSON, with a derived string resource that
 * picks the list section it belongs to.
 */
package ru.galvofen.customer.models

import androidx.annotation.StringRes

import com.google.gson.annotations.SerializedName

import ru.galvofen.customer.R

data class MembershipGift(
        @SerializedName("uid")
        val uid: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("quantity")
        val quantity: Int,
        @SerializedName("photo")
        val photo: String,
        @SerializedName("type")
        val type: GiftType
) {
    /**
     * Recomputed on every access from type: GiftType.discount gives the discounts section title,
     * any other type gives the gifts section title.
     */
    val sectionTitle
        @StringRes
        get() = if (type == GiftType.discount)
            R.string.membership_gifts_discounts_section_title
        else
            R.string.membership_gifts_gifts_section_title
}
