/*
 * Creates CustomerPickerViewModel for a ViewModelProvider and hands it the Application stored
 * here. Any other requested class throws IllegalArgumentException.
 */
package ru.galvofen.customer.screens.membership.customerPicker

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CustomerPickerViewModelFactory(
    val application: Application
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // This also matches when modelClass is a supertype, such as ViewModel.
        if (modelClass.isAssignableFrom(CustomerPickerViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return CustomerPickerViewModel(application) as T
        }
        throw IllegalArgumentException("unknown view model")
    }
}
