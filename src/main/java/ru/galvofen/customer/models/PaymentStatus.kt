/*
 * Status reply read by Gson, holding one ok or fail result.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class PaymentStatus(
		@SerializedName("result") val result: PaymentStatusResult
)
