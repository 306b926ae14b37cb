/*
 * Gson-mapped order request body with five optional sections, each defaulting to null, so a caller
 * can build it with named arguments for only the sections it sets.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class CustomerOrderRequestObject(

		@SerializedName("packages") val packages: OrderPackage? = null,
		@SerializedName("addPackage") val addPackage: OrderAddPackage? = null,
		@SerializedName("rentedLocker") val rentedLocker: OrderLocker? = null,
		@SerializedName("services") val services: ArrayList<OrderService>? = null,
		@SerializedName("basket") val basket: OrderBasket? = null
)
