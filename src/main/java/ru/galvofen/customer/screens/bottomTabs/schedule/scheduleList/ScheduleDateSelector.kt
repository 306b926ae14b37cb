/*
 * Returns a schedule's date as a nullable Comparable, the selector shape that compareBy accepts.
 */
package ru.galvofen.customer.screens.bottomTabs.schedule.scheduleList

import ru.galvofen.customer.models.Schedule

internal object ScheduleDateSelector : (Schedule) -> Comparable<*>? {
	override fun invoke(schedule: Schedule): Comparable<*>? = schedule.date
}
