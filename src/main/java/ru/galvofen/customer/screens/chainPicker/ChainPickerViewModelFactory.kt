/*
 * Builds ChainPickerViewModel with the Application for ViewModelProvider, and refuses any other
 * requested class with an exception.
 */
package ru.galvofen.customer.screens.chainPicker

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ChainPickerViewModelFactory(
    val application: Application
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype of ChainPickerViewModel, so the unchecked cast
        // to T still holds.
        if (modelClass.isAssignableFrom(ChainPickerViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ChainPickerViewModel(application) as T
        }
        throw IllegalArgumentException("unknown view model")
    }
}
