/*
 * Asks for a payment's status; orderId goes out under the JSON key uid.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class PaymentStatusRequestObject(
		@SerializedName("uid") val orderId: String,
		@SerializedName("paymentData") val paymentData: String? = null
)
