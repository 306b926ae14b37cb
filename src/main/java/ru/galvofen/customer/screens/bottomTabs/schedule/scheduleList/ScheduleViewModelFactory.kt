/*
 * Builds a ScheduleViewModel for a ViewModelProvider and passes it the application and the
 * optional service description and employee ids, which a no-argument construction could not
 * supply.
 */
package ru.galvofen.customer.screens.bottomTabs.schedule.scheduleList

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ScheduleViewModelFactory(val application: Application, private val serviceDescriptionId: String?, private val employeeId: String?) :
		ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ScheduleViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ScheduleViewModel(application, serviceDescriptionId, employeeId) as T
        }
        // Any other requested class is refused here, not built.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
