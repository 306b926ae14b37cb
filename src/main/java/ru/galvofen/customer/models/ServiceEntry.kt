/*
 * Describes one service offer that Gson reads from the JSON keys named by each SerializedName.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

/**
 * Only uid is declared non-null, so code that reads the other fields has to handle null.
 */
data class ServiceEntry(
		@SerializedName("uid")
		val uid: String,

		@SerializedName("name")
		val name: String?,

		@SerializedName("shortDescription")
		val shortDescription: String?,

		@SerializedName("entryType")
		val entryType: ServiceEntryType?,

		@SerializedName("duration")
		val duration: Int?,

		@SerializedName("employeeKind")
		val employeeKind: String?,

		@SerializedName("photo")
		val photo: String?,

		@SerializedName("price")
		val price: Float?
)
