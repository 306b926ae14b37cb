/*
 * Builds the picker view model with its application, service and chosen uid, arguments that
 * ViewModelProvider cannot supply by itself.
 */
package ru.galvofen.customer.screens.booking.bookingServiceEntryPicker

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.customer.models.Service

class BookingServiceEntryPickerViewModelFactory constructor(
    val application: Application,
    val service: Service?,
    private val selectedEntryId: String?
) : ViewModelProvider.Factory {
    /**
     * For an assignable class it returns a new view model through an unchecked cast. Any other
     * class throws IllegalArgumentException.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(BookingServiceEntryPickerViewModel::class.java))
            return BookingServiceEntryPickerViewModel(application, service, selectedEntryId) as T
        throw IllegalArgumentException("unknown view model")
    }
}
