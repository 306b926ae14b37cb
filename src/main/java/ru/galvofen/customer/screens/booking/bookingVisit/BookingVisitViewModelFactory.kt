/*
 * Builds a BookingVisitViewModel from the given application. A requested class that is neither
 * BookingVisitViewModel nor one of its supertypes throws IllegalArgumentException.
 */
package ru.galvofen.customer.screens.booking.bookingVisit

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BookingVisitViewModelFactory(
    val application: Application
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(BookingVisitViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return BookingVisitViewModel(application) as T
        }
        throw IllegalArgumentException("unknown view model")
    }
}
