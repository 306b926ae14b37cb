/*
 * Payment state of a Package; Gson maps the JSON strings paid and waiting.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

enum class PackagePaymentStatus {
	@SerializedName("paid") paid,
	@SerializedName("waiting") waiting
}
