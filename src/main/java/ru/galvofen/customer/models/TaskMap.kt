/*
 * Groups four nullable ids under the JSON keys named by SerializedName: request type, direction,
 * request subject and membership type.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class TaskMap(
		@SerializedName("requestTypeId")
		val requestTypeId: String?,

		@SerializedName("directionId")
		val directionId: String?,

		@SerializedName("requestSubjectId")
		val requestSubjectId: String?,

		@SerializedName("membershipTypeId")
		val membershipTypeId: String?
)
