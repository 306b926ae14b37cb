/*
 * Builds ChangeUserViewModel with the Application for ViewModelProvider, and refuses any other
 * requested class with an exception.
 */
package ru.galvofen.customer.screens.changeUser

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ChangeUserViewModelFactory(
    val application: Application
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype of ChangeUserViewModel, so the unchecked cast
        // to T still holds.
        if (modelClass.isAssignableFrom(ChangeUserViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ChangeUserViewModel(application) as T
        }
        throw IllegalArgumentException("unknown view model")
    }
}
