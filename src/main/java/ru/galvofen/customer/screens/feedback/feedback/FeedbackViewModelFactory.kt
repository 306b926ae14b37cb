/*
 * Builds FeedbackViewModel with the Application for ViewModelProvider, and refuses any other
 * requested class with an exception.
 */
package ru.galvofen.customer.screens.feedback.feedback

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class FeedbackViewModelFactory(
    val application: Application
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype of FeedbackViewModel, so the unchecked cast to
        // T still holds.
        if (modelClass.isAssignableFrom(FeedbackViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return FeedbackViewModel(application) as T
        }
        throw IllegalArgumentException("unknown view model")
    }
}
