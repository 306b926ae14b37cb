/*
 * Describes a tag with a weight and a level. isSelected has no SerializedName and defaults to
 * false.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class Tag(
		@SerializedName("tag")
		val tag: String?,

		@SerializedName("weight")
		val weight: Int = 0,

		@SerializedName("level")
		val level: Int,

		var isSelected: Boolean = false
)
