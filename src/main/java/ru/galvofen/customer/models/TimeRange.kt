/*
 * Pairs an optional duration with a non-null list of DateTime hours that Gson reads from JSON.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName
import ru.galvofen.customer.utils.DateTime

data class TimeRange(
		@SerializedName("duration")
		val duration: Int?,

		@SerializedName("hoursList")
		val hoursList: ArrayList<DateTime>
)
