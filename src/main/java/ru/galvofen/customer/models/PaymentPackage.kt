/*
 * Quantity and amount of a package; either may be null in JSON.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class PaymentPackage(
		@SerializedName("quantity") val quantity: Int?,
		@SerializedName("amount") val amount: Float?
)
