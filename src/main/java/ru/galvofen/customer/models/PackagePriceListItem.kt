/*
 * Price-list entry with nullable name, description, photo, price and bundled PackageItem list; as
 * a plain class, it compares by reference.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

class PackagePriceListItem(
	@SerializedName("uid") val uid: String?,
	@SerializedName("name") val name: String?,
	@SerializedName("shortDescription") val shortDescription: String?,
	@SerializedName("photo") val photo: String?,
	@SerializedName("price") val price: Float?,
	@SerializedName("packageList") val packageList: ArrayList<PackageItem>?,
)
