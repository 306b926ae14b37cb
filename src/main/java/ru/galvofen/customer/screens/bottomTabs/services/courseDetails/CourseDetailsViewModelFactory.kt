/*
 * Builds CourseDetailsViewModel for ViewModelProvider and passes in the given Application. It
 * checks with isAssignableFrom, so a request for CourseDetailsViewModel or one of its supertypes
 * gets a new instance. Any other requested class throws IllegalArgumentException.
 */
package ru.galvofen.customer.screens.bottomTabs.services.courseDetails

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CourseDetailsViewModelFactory(
    val application: Application
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(CourseDetailsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return CourseDetailsViewModel(application) as T
        }
        throw IllegalArgumentException("unknown view model")
    }
}
