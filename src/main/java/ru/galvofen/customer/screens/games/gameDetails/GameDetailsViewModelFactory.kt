/*
 * Builds GameDetailsViewModel with the Application for ViewModelProvider, and refuses any other
 * requested class with an exception.
 */
package ru.galvofen.customer.screens.games.gameDetails

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class GameDetailsViewModelFactory(
    val application: Application
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype of GameDetailsViewModel, so the unchecked cast
        // to T still holds.
        if (modelClass.isAssignableFrom(GameDetailsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return GameDetailsViewModel(application) as T
        }
        throw IllegalArgumentException("unknown view model")
    }
}
