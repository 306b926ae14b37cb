/*
 * Builds PersonalDataViewModel for a ViewModelProvider from the Application kept by this factory.
 * Any other requested class throws IllegalArgumentException.
 */
package ru.galvofen.customer.screens.personalData

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PersonalDataViewModelFactory(
    val application: Application
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // This is also true when modelClass is a supertype, such as ViewModel.
        if (modelClass.isAssignableFrom(PersonalDataViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PersonalDataViewModel(application) as T
        }
        throw IllegalArgumentException("unknown view model")
    }
}
