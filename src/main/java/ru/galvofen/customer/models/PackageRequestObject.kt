/*
 * Request body that carries a required, non-null list of uids.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class PackageRequestObject(
	@SerializedName("uidList") val uidList: ArrayList<String>,
)
