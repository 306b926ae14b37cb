/*
 * One payment option for Gson: an owner, plus nullable card and deposit lists and a personal flag.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class PaymentOptions(
		@SerializedName("owner") val owner: PaymentOwner,
		@SerializedName("cards") val cards: ArrayList<PaymentCard>?,
		@SerializedName("deposits") val deposits: ArrayList<PaymentDeposit>?,
		@SerializedName("personal") val personal: Boolean?
)
