package ru.galvofen.customer.screens.bottomTabs.schedule.scheduleFilter

import ru.galvofen.customer.models.Employee

/**
 * Selects the full name of an employee.
 **/
internal object EmployeeFullNameSelector : (Employee) -> CharSequence {

    /**
     * Used as the joinToString transform for the trainer card and as the picker's display name.
     */
    override fun invoke(employee: Employee): CharSequence = employee.fullName
}
