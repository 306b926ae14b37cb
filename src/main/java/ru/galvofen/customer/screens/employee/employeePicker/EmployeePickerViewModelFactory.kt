/*
 * Builds EmployeePickerViewModel with the gym, employee, service and date values given to the
 * factory, because ViewModelProvider cannot pass constructor arguments itself.
 */
package ru.galvofen.customer.screens.employee.employeePicker

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class EmployeePickerViewModelFactory(
    val application: Application,
    private val gymUid: String,
    private val employeeUid: String?,
    private val serviceUid: String?,
    private val dateString: String?
) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked but holds, since T is assignable from this class. Any other class
        // requested throws instead.
        if (modelClass.isAssignableFrom(EmployeePickerViewModel::class.java)) {
            return EmployeePickerViewModel(
                application,
                gymUid,
                employeeUid,
                serviceUid,
                dateString
            ) as T
        }
        throw IllegalArgumentException("unknown view model")
    }
}
