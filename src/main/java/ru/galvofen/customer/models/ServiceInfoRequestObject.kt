/*
 * Pairs a service uid with its list of ServiceEntry offers; both are nullable.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class ServiceInfoRequestObject(
		@SerializedName("uid")
		val uid: String?,

		@SerializedName("entryList")
		val entryList: ArrayList<ServiceEntry>?
)
