/*
 * Forwards a date picked in DatePickerDialog to the fragment's view model through
 * setDateFromDatePicker.
 */
package ru.galvofen.customer.screens.bottomTabs.home.userActivity

import ru.galvofen.customer.dialogs.DatePickerDialog
import ru.galvofen.customer.utils.DateTime

class UserActivityDateSetListener(private val fragment: UserActivityFragment) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(date: DateTime) {
        fragment.viewModel.setDateFromDatePicker(date)
    }
}
