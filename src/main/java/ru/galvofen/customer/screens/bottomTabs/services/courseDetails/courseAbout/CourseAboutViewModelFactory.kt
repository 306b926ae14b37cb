/*
 * Builds CourseAboutViewModel with the given Application for ViewModelProvider. A requested class
 * that is neither CourseAboutViewModel nor one of its supertypes throws IllegalArgumentException.
 */
package ru.galvofen.customer.screens.bottomTabs.services.courseDetails.courseAbout

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CourseAboutViewModelFactory(
    val application: Application
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(CourseAboutViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return CourseAboutViewModel(application) as T
        }
        throw IllegalArgumentException("unknown view model")
    }
}
