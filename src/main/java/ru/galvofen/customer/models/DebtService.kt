/*
 * Gson-mapped line of a debt: a named service with its quantity, price and amount.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class DebtService(

		@SerializedName("name") val name: String,
		@SerializedName("quantity") val quantity: Int,
		@SerializedName("amount") val amount: Float,
		@SerializedName("price") val price: Float
)
