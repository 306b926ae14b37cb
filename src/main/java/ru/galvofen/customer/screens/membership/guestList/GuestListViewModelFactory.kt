/*
 * Creates GuestListViewModel for a ViewModelProvider and passes it the Application kept by this
 * factory. Other requested classes throw IllegalArgumentException.
 */
package ru.galvofen.customer.screens.membership.guestList

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class GuestListViewModelFactory(
    val application: Application
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // This also matches when modelClass is a supertype, such as ViewModel.
        if (modelClass.isAssignableFrom(GuestListViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return GuestListViewModel(application) as T
        }
        throw IllegalArgumentException("unknown view model")
    }
}
