/*
 * Body that asks to prepare a payment; amount stays mutable and null unless set later.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class PaymentPreparationRequestObject(
		@SerializedName("paymentObject") val paymentObject: ArrayList<PaymentObject>?,
		@SerializedName("account") val account: Account?,
		@SerializedName("amount") var amount: Float? = null
)
