/*
 * Supplies InstallmentPickerViewModel to a ViewModelProvider, built from the Application given to
 * this factory. Any other requested class throws IllegalArgumentException.
 */
package ru.galvofen.customer.screens.membership.membershipInstallmentPicker

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class InstallmentPickerViewModelFactory(
    val application: Application
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // This also matches when modelClass is a supertype, such as ViewModel itself.
        if (modelClass.isAssignableFrom(InstallmentPickerViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return InstallmentPickerViewModel(application) as T
        }
        throw IllegalArgumentException("unknown view model")
    }
}
