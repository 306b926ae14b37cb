/*
 * Lets ViewModelProvider build UserActivityDetailsViewModel with the application and event request
 * it takes as constructor arguments. A request for any class that UserActivityDetailsViewModel
 * cannot be assigned to throws IllegalArgumentException.
 */
package ru.galvofen.customer.screens.bottomTabs.home.userActivityDetails

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.galvofen.customer.models.EventRequestObject

class UserActivityDetailsViewModelFactory(
    val application: Application,
    val eventRequestObject: EventRequestObject
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(UserActivityDetailsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return UserActivityDetailsViewModel(application, eventRequestObject) as T
        }
        throw IllegalArgumentException("unknown view model")
    }
}
