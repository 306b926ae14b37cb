/*
 * Gson-mapped debt record: a dated document of some DocType with full and discounted amounts, its
 * gym, the billed services and an optional customer object.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

import ru.galvofen.customer.utils.DateTime

data class Debt(

	@SerializedName("date") val date: DateTime,
	@SerializedName("docId") val docId: String,
	@SerializedName("docType") val docType: DocType,
	@SerializedName("amount") val amount: Float,
	@SerializedName("discountedAmount") val discountedAmount: Float,
	@SerializedName("gym") val gym: SimpleData,
	@SerializedName("serviceList") val serviceList: ArrayList<DebtService>,
	@SerializedName("customerObject") val customerObject: SimpleData?
) {

	/**
	 * Sits outside the constructor, so data-class equals, hashCode and copy ignore it.
	 */
	var selected = false
}
