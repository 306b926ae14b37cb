/*
 * Lists the kinds of gift group read from JSON. Each kind carries an Android string resource id
 * for its section title, which must be resolved through resources before display.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

import ru.galvofen.customer.R

enum class GiftGroupType(val nameRes: Int) {

    @SerializedName("gift")
    gift(R.string.buy_membership_details_section_gifts_title),

    @SerializedName("discount")
    discount(R.string.buy_membership_details_section_discount_title),

    @SerializedName("giftChoose")
    giftChoose(R.string.buy_membership_details_section_gifts_choose_title)
}
