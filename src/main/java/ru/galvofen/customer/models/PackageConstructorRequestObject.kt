/*
 * Request body with a gym id, a uid and the chosen PackageItem list, all three non-null.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class PackageConstructorRequestObject(
	@SerializedName("gymId") val gymId: String,
	@SerializedName("uid") val uid: String,
	@SerializedName("packageList") val packageList: ArrayList<PackageItem>,
)
