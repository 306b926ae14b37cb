/*
 * Creates BookingDatePickerViewModel with the gym, employee, service and preselected-date
 * arguments held by the factory. Any other requested class is rejected.
 */
package ru.galvofen.customer.screens.booking.bookingDatePicker

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BookingDatePickerViewModelFactory(
    val application: Application,
    private val gymId: String,
    private val employeeId: String?,
    private val serviceId: String?,
    private val dateString: String?
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Also passes for a supertype of the view model.
        if (modelClass.isAssignableFrom(BookingDatePickerViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return BookingDatePickerViewModel(application, gymId, employeeId, serviceId, dateString) as T
        }
        throw IllegalArgumentException("unknown view model")
    }
}
