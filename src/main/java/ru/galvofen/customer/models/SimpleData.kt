/*
 * Holds a uid and a name, both declared non-null, under the JSON keys named by SerializedName.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class SimpleData(
		@SerializedName("uid")
		val uid: String,

		@SerializedName("name")
		val name: String
)
