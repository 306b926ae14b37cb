/*
 * Creates OfferDataViewModel for a ViewModelProvider from the Application stored here. Asking for
 * another class throws IllegalArgumentException.
 */
package ru.galvofen.customer.screens.membership.membershipOfferData

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class OfferDataViewModelFactory(
    val application: Application
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // This is also true when modelClass is a supertype, such as ViewModel.
        if (modelClass.isAssignableFrom(OfferDataViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return OfferDataViewModel(application) as T
        }
        throw IllegalArgumentException("unknown view model")
    }
}
