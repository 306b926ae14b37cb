/*
 * Freeze price list entry read by Gson: identifier, name and two Float amounts, one marked as the
 * discount amount.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class MembershipFreezePriceList(
        @SerializedName("uid")
        val uid: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("amountDiscount")
        val amountDiscount: Float,
        @SerializedName("amount")
        val amount: Float
)
