/*
 * Builds CourseContentListViewModel with the given Application for ViewModelProvider. A requested
 * class that is neither CourseContentListViewModel nor one of its supertypes throws
 * IllegalArgumentException.
 */
package ru.galvofen.customer.screens.bottomTabs.services.courseDetails.courseContentList

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CourseContentListViewModelFactory(
    val application: Application
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(CourseContentListViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return CourseContentListViewModel(application) as T
        }
        throw IllegalArgumentException("unknown view model")
    }
}
