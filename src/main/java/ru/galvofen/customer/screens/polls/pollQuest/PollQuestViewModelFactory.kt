/*
 * Creates PollQuestViewModel for a ViewModelProvider from the stored Application. Any other
 * requested class throws IllegalArgumentException.
 */
package ru.galvofen.customer.screens.polls.pollQuest

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PollQuestViewModelFactory(
    val application: Application
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // This also matches when modelClass is a supertype, such as ViewModel.
        if (modelClass.isAssignableFrom(PollQuestViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PollQuestViewModel(application) as T
        }
        throw IllegalArgumentException("unknown view model")
    }
}
