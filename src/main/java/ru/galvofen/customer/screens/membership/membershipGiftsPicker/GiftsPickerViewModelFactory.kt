/*
 * Creates GiftsPickerViewModel for a ViewModelProvider and passes in the stored Application. Any
 * other requested class throws IllegalArgumentException.
 */
package ru.galvofen.customer.screens.membership.membershipGiftsPicker

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class GiftsPickerViewModelFactory(
    val application: Application
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // This also matches when modelClass is a supertype, such as ViewModel.
        if (modelClass.isAssignableFrom(GiftsPickerViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return GiftsPickerViewModel(application) as T
        }
        throw IllegalArgumentException("unknown view model")
    }
}
