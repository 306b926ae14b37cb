/*
 * Price-list query with a required gym id and optional employee-type and service filters that
 * default to null.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

class PackagePriceListRequestObject(
	@SerializedName("gymId") val gymId: String,
	@SerializedName("employeeTypeList") val employeeTypeList: ArrayList<String>? = null,
	@SerializedName("serviceList") val serviceList: ArrayList<String>? = null,
)
