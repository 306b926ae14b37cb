/*
 * Two outcomes of a payment status, matched to lowercase JSON strings.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

enum class PaymentStatusResult {
	@SerializedName("ok") ok,
	@SerializedName("fail") fail
}
