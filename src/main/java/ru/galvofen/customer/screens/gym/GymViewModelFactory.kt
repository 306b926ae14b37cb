/*
 * Builds GymViewModel for ViewModelProvider, passing it the Application and the gym id given at
 * construction. Any other requested class is refused.
 */
package ru.galvofen.customer.screens.gym

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class GymViewModelFactory(
    val application: Application,
    private val gymId: String
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype of GymViewModel, so the unchecked cast to T
        // still holds.
        if (modelClass.isAssignableFrom(GymViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return GymViewModel(application, gymId) as T
        }
        throw IllegalArgumentException("unknown view model")
    }
}
