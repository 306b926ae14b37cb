package ru.galvofen.customer.screens.bottomTabs.schedule.scheduleFilter

import ru.galvofen.customer.models.ScheduleService

/**
 * Selects the name of a schedule service.
 **/
internal object ScheduleServiceNameSelector : (ScheduleService) -> CharSequence {

    /**
     * Used as the joinToString transform for the selected services on the filter card.
     */
    override fun invoke(scheduleService: ScheduleService): CharSequence = scheduleService.name
}
