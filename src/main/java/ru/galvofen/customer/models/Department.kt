/*
 * Gson-mapped department contact card: name, phone, and weekday and holiday hours, all kept as
 * plain strings.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class Department(

		@SerializedName("name") val name: String,
		@SerializedName("phone") val phone: String,
		@SerializedName("weekdaysTime") val weekdaysTime: String,
		@SerializedName("holidaysTime") val holidaysTime: String
)
