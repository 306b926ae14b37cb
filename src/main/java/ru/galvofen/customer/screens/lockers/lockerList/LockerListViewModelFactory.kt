/*
 * Creates LockerListViewModel for a ViewModelProvider and passes it the Application held by this
 * factory. A request for any other class throws IllegalArgumentException.
 */
package ru.galvofen.customer.screens.lockers.lockerList

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class LockerListViewModelFactory(
    val application: Application
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // This is also true when modelClass is a supertype, such as ViewModel itself.
        if (modelClass.isAssignableFrom(LockerListViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return LockerListViewModel(application) as T
        }
        throw IllegalArgumentException("unknown view model")
    }
}
