/*
 * Builds ScheduleDetailsViewModel with the given application and schedule, so the view model gets
 * its constructor arguments through ViewModelProvider.
 */
package ru.galvofen.customer.screens.bottomTabs.schedule.scheduleDetails

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.galvofen.customer.models.Schedule

class ScheduleDetailsViewModelFactory(val application: Application, val schedule: Schedule) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun<T: ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ScheduleDetailsViewModel::class.java)) {
            return ScheduleDetailsViewModel(application, schedule) as T
        }
        // Any class not assignable from ScheduleDetailsViewModel is rejected here.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
