/*
 * Lets a ViewModelProvider build a SplashScreenViewModel with the Application passed in here. A
 * class that is neither SplashScreenViewModel nor one of its supertypes throws
 * IllegalArgumentException.
 */
package ru.galvofen.customer.screens.splashScreen

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SplashScreenViewModelFactory(
    val application: Application
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SplashScreenViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return SplashScreenViewModel(application) as T
        }
        throw IllegalArgumentException("unknown view model")
    }
}
