/*
 * Builds UserActivityViewModel with the Application passed in, for use with ViewModelProvider;
 * asking for any class that is neither UserActivityViewModel nor one of its supertypes throws
 * IllegalArgumentException.
 */
package ru.galvofen.customer.screens.bottomTabs.home.userActivity

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class UserActivityViewModelFactory(
    val application: Application
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(UserActivityViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return UserActivityViewModel(application) as T
        }
        throw IllegalArgumentException("unknown view model")
    }
}
