/*
 * Creates SignUpViewModel for a ViewModelProvider from the stored Application. Any other requested
 * class throws IllegalArgumentException.
 */
package ru.galvofen.customer.screens.signup

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SignUpViewModelFactory(
    val application: Application
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // This also matches when modelClass is a supertype, such as ViewModel.
        if (modelClass.isAssignableFrom(SignUpViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return SignUpViewModel(application) as T
        }
        throw IllegalArgumentException("unknown view model")
    }
}
