/*
 * Holds one membership as Gson deserializes it, with its owner, customers, gyms, payment schedule
 * and freezing details nested as other model types. Every property is nullable, so a key missing
 * from the JSON gives null rather than an error. The JSON key canPurchaseFreezing is read into
 * freezingPurchase.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import ru.galvofen.customer.utils.DateTime

/**
 * Status and the three freezing fields are var, so they can be changed in place after parsing, and
 * the generated equals and hashCode then use the new values.
 */
data class Membership(
	@SerializedName("uid")
	val uid: String?,
	@SerializedName("code")
	val code: String?,
	@SerializedName("name")
	val name: String?,
	@SerializedName("shortDescription")
	val shortDescription: String?,
	@SerializedName("paymentStatus")
	val paymentStatus: MembershipPaymentStatus?,
	@SerializedName("status")
	var status: MembershipStatus?,
	@SerializedName("duration")
	val duration: Int?,
	@SerializedName("startDate")
	val startDate: DateTime?,
	@SerializedName("endDate")
	val endDate: DateTime?,
	@SerializedName("freezing")
	var freezing: Int?,
	@SerializedName("freezingStartDate")
	var freezingStartDate: DateTime?,
	@SerializedName("freezingEndDate")
	var freezingEndDate: DateTime?,
	@SerializedName("canPurchaseFreezing")
	val freezingPurchase: Boolean?,
	@SerializedName("owner")
	val owner: SimpleData?,
	@SerializedName("customerList")
	val customerList: ArrayList<MembershipCustomer>?,
	@SerializedName("gymList")
	val gymList: ArrayList<MembershipGym>?,
	@SerializedName("serviceQuantity")
	val serviceQuantity: Int?,
	@SerializedName("paymentSchedule")
	val paymentSchedule: ArrayList<MembershipPaymentSchedule>?,
	@SerializedName("photo")
	val photo: String?,
	@SerializedName("useType")
	val useType: MembershipUseType?,
    @SerializedName("minFreezingAmount")
    val minFreezingAmount: Int?
)
