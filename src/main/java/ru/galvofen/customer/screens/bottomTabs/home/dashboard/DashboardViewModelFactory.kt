/*
 * Builds DashboardViewModel with the Application passed in, for use with ViewModelProvider; asking
 * for any class that is neither DashboardViewModel nor one of its supertypes throws
 * IllegalArgumentException.
 */
package ru.galvofen.customer.screens.bottomTabs.home.dashboard

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class DashboardViewModelFactory(
    val application: Application
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(DashboardViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return DashboardViewModel(application) as T
        }
        throw IllegalArgumentException("unknown view model")
    }
}
