package ru.galvofen.customer.screens.bottomTabs.schedule.scheduleList

import ru.galvofen.customer.models.Schedule

internal object ScheduleViewModelFilterScheduleClosure1x6 : (Schedule) -> Comparable<*>? {
	override fun invoke(schedule: Schedule): Comparable<*>? = schedule.duration
}
