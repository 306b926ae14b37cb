/*
 * Builds a BookingViewModel from the given application. A requested class that is neither
 * BookingViewModel nor one of its supertypes throws IllegalArgumentException.
 */
package ru.galvofen.customer.screens.booking.bookingPersonal

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BookingPersonalViewModelFactory(
    val application: Application
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(BookingViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return BookingViewModel(application) as T
        }
        throw IllegalArgumentException("unknown view model")
    }
}
