/*
 * Builds EmployeeDetailsViewModel with the given application and employee id, because its
 * constructor takes arguments a default factory cannot supply.
 */
package ru.galvofen.customer.screens.employee.employeeDetails

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class EmployeeDetailsViewModelFactory(
    val application: Application,
    private val employeeId: String
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(EmployeeDetailsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return EmployeeDetailsViewModel(application, employeeId) as T
        }
        // Any other requested class is rejected with IllegalArgumentException.
        throw IllegalArgumentException("unknown view model")
    }
}
