/*
 * Gson-mapped request body for renting a locker or safe in a gym room.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class LockerRentRequestObject(
	@SerializedName("gymId")
	val gymId: String?,
	@SerializedName("roomId")
	val roomId: String?,
	@SerializedName("type")
	val type: LockerType?,
	@SerializedName("lockerId")
	val lockerId: String? = null
)
