/*
 * Creates the confirmation view model with the application and the phone number that its
 * constructor needs.
 */
package ru.galvofen.customer.screens.phoneConfirmation

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PhoneConfirmationViewModelFactory(
    val application: Application,
    private val phoneToConfirm: String?
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PhoneConfirmationViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PhoneConfirmationViewModel(application, phoneToConfirm) as T
        }
        // Asking for any other class fails here instead of returning a wrong instance.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
