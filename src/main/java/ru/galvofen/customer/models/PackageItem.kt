/*
 * Pairs a package uid with its price; either may be null.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class PackageItem(
	@SerializedName("uid") val uid: String?,
	@SerializedName("price") val price: Float?,
)
