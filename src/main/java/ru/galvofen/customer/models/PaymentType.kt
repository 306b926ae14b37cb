/*
 * Payment kinds as JSON strings.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

enum class PaymentType {
	/**
	 * package is a Kotlin keyword, hence pack.
	 */
	@SerializedName("package") pack,
	@SerializedName("invoice") invoice
}
