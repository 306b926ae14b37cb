/*
 * Supplies a ViewModelProvider with CustomerRegistrationViewModel, built from the Application
 * given to this factory. Asking for any other class throws IllegalArgumentException.
 */
package ru.galvofen.customer.screens.membership.customerPicker.customerRegistration

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CustomerRegistrationViewModelFactory(
    val application: Application
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // This is also true when modelClass is a supertype, such as ViewModel.
        if (modelClass.isAssignableFrom(CustomerRegistrationViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return CustomerRegistrationViewModel(application) as T
        }
        throw IllegalArgumentException("unknown view model")
    }
}
