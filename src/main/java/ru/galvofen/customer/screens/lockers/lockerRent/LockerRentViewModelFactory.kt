/*
 * Builds LockerRentViewModel with the application, locker type and optional locker, which the
 * default provider cannot supply.
 */
package ru.galvofen.customer.screens.lockers.lockerRent

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.galvofen.customer.models.Locker
import ru.galvofen.customer.models.LockerType

class LockerRentViewModelFactory(val application: Application, private val lockerType: LockerType, private val locker: Locker? = null) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(LockerRentViewModel::class.java)) {
            return LockerRentViewModel(application, lockerType, locker) as T
        }
        // A request for any other model class fails here.
        throw IllegalArgumentException("unknown view model")
    }

}
