/*
 * Payment request keyed by uid, with an optional owner, card and list of deposit requests.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class PaymentRequestObject(
		@SerializedName("uid") val uid: String,
		@SerializedName("owner") val owner: String?,
		@SerializedName("card") val card: String?,
		@SerializedName("deposits") val deposits: ArrayList<PaymentDepositRequest>?
)
