/*
 * Holds nullable lists of photo strings and PackageConstructorItem entries, which Gson reads from
 * JSON.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class PackageConstructor(
	@SerializedName("photoList") val photoList: ArrayList<String>?,
	@SerializedName("packageList") val packageList: ArrayList<PackageConstructorItem>?,
)
