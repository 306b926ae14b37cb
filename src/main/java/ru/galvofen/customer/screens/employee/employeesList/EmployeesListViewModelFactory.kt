/*
 * Builds EmployeesListViewModel with the Application for ViewModelProvider, and refuses any other
 * requested class with an exception.
 */
package ru.galvofen.customer.screens.employee.employeesList

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class EmployeesListViewModelFactory(
    val application: Application
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype of EmployeesListViewModel, so the unchecked
        // cast to T still holds.
        if (modelClass.isAssignableFrom(EmployeesListViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return EmployeesListViewModel(application) as T
        }
        throw IllegalArgumentException("unknown view model")
    }
}
