/*
 * Builds the date-picker view model through ViewModelProvider, passing it the application, gym id
 * and optional date string it needs at construction.
 */
package ru.galvofen.customer.screens.booking.bookingVisitDatePicker

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BookingVisitDatePickerViewModelFactory(
    val application: Application,
    private val gymId: String,
    private val dateString: String?
) : ViewModelProvider.Factory {
    @Suppress("unchecked_cast")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Any other requested class throws IllegalArgumentException; the unchecked cast holds
        // because this check passed.
        if (modelClass.isAssignableFrom(BookingVisitDatePickerViewModel::class.java)) {
            return BookingVisitDatePickerViewModel(application, gymId, dateString) as T
        }
        throw IllegalArgumentException("unknown view model")
    }
}
