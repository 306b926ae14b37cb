/*
 * Passes a date picked in DatePickerDialog unchanged to the rental fragment's view model as the
 * start date.
 */
package ru.galvofen.customer.screens.lockers.lockerRent

import ru.galvofen.customer.dialogs.DatePickerDialog
import ru.galvofen.customer.utils.DateTime

class LockerStartDateSetListener(private val fragment: LockerRentFragment) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(date: DateTime) {
        fragment.viewModel.setStartDate(date)
    }

}
