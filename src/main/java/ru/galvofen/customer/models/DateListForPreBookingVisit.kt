/*
 * Gson-mapped entry pairing a possibly null date with its list of time ranges for a pre-booking
 * visit.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

import ru.galvofen.customer.utils.DateTime

data class DateListForPreBookingVisit(

		@SerializedName("date") val date: DateTime?,
		@SerializedName("timeRangeList") val timeRangeList: ArrayList<TimeRange>
)
