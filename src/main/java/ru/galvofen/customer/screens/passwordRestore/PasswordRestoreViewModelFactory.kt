/*
 * Creates PasswordRestoreViewModel for a ViewModelProvider and passes it the stored Application.
 * Other requested classes throw IllegalArgumentException.
 */
package ru.galvofen.customer.screens.passwordRestore

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PasswordRestoreViewModelFactory(
    val application: Application
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // This also matches when modelClass is a supertype, such as ViewModel.
        if (modelClass.isAssignableFrom(PasswordRestoreViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PasswordRestoreViewModel(application) as T
        }
        throw IllegalArgumentException("unknown view model")
    }
}
