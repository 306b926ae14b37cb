/*
 * Carries the filters for a service list request: a gym id, a required direction and optional
 * entry types.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class ServiceListRequestObject(
		@SerializedName("gymId")
		val gymId: String?,

		@SerializedName("direction")
		val direction: ServiceDirection,

		@SerializedName("entryType")
		val entryType: ArrayList<ServiceEntryType>? = null
)
