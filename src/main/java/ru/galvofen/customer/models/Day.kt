/*
 * Calendar day that copies a given date's time into the inherited calendar and carries visit, debt
 * and empty flags.
 */
package ru.galvofen.customer.models

import ru.galvofen.customer.utils.DateTime

class Day(date: DateTime?) : DateTime() {

	var hasVisit = false
	var hasDebt = false
	var empty = true

	init {
		val time = date?.toDate()
		if (time != null) {
			super.calendar()?.time = time
		}
	}
}
