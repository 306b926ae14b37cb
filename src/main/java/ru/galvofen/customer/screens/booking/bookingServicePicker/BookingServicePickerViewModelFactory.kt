/*
 * Lets ViewModelProvider build BookingServicePickerViewModel with the intent-derived gym id,
 * employee, date, preselected entry and direction, since the view model has no no-argument
 * constructor.
 */
package ru.galvofen.customer.screens.booking.bookingServicePicker

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.customer.models.ServiceDirection

class BookingServicePickerViewModelFactory constructor(
    val application: Application,
    private val gymId: String,
    private val employeeId: String?,
    private val date: String?,
    private val selectedServiceEntry: String?,
    private val serviceDirection: ServiceDirection?
) : ViewModelProvider.Factory {
    /**
     * Any class assignable from the view model gets a new instance cast to T; any other class
     * throws IllegalArgumentException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(BookingServicePickerViewModel::class.java)) {
            return BookingServicePickerViewModel(application, gymId, employeeId, date, selectedServiceEntry, serviceDirection) as T
        }
        throw IllegalArgumentException("unknown view model")
    }
}
