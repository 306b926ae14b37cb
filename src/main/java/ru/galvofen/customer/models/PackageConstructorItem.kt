/*
 * One constructor option with a price, a discounted price, a quantity and services; each field is
 * nullable, and Gson fills it from the matching key.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class PackageConstructorItem(
	@SerializedName("uid") val uid: String?,
	@SerializedName("amount") val amount: Float?,
	@SerializedName("amountDiscount") val amountDiscount: Float?,
	@SerializedName("quantity") val quantity: Int?,
	@SerializedName("serviceList") val serviceList: ArrayList<PackageService>?,
)
