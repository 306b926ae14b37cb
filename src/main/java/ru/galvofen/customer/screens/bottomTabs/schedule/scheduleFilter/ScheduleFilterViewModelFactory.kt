/*
 * Creates the schedule filter view model from the application and schedule list held by this
 * factory, for use by a ViewModelProvider.
 */
package ru.galvofen.customer.screens.bottomTabs.schedule.scheduleFilter

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import java.util.ArrayList

import ru.galvofen.customer.models.Schedule

class ScheduleFilterViewModelFactory(
    val application: Application,
    val scheduleList: ArrayList<Schedule>
) : ViewModelProvider.Factory {

    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for that view model class or any supertype of it; other classes reach the
        // exception below.
        if (modelClass.isAssignableFrom(ScheduleFilterViewModel::class.java)) {
            return ScheduleFilterViewModel(application, scheduleList) as T
        }
        throw IllegalArgumentException("unknown view model")
    }
}
