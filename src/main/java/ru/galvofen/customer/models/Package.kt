/*
 * Describes one package as read from JSON: Gson fills each field from the key in its
 * SerializedName annotation and nests gym, service, customer, payment status and reserve models.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName
import ru.galvofen.customer.utils.DateTime

/**
 * Every field is nullable, so a key missing from the JSON leaves its property null, and callers
 * must check before use.
 */
data class Package(
	@SerializedName("uid") val uid: String?,
	@SerializedName("name") val name: String?,
	@SerializedName("shortDescription") val shortDescription: String?,
	@SerializedName("photo") val photo: String?,
	@SerializedName("endDate") val endDate: DateTime?,
	@SerializedName("serviceQuantity") val serviceQuantity: Int?,
	@SerializedName("gymList") val gymList: ArrayList<MembershipGym>?,
	@SerializedName("serviceList") val serviceList: ArrayList<PackageService>?,
	@SerializedName("status") val status: String?,
	@SerializedName("amount") val amount: Float?,
	@SerializedName("customerList") val customerList: ArrayList<MembershipCustomer>?,
	@SerializedName("paymentStatus") val paymentStatus: PackagePaymentStatus?,
	@SerializedName("reserve") val reserve: ArrayList<PackageReserve>?,
	@SerializedName("reserveQuantity") val reserveQuantity: Int?,
)
