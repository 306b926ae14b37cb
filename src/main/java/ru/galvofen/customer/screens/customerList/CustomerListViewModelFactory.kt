/*
 * Creates CustomerListViewModel with the application and the parsed customer list, which the
 * default factory cannot supply because that constructor takes arguments.
 */
package ru.galvofen.customer.screens.customerList

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.customer.models.MembershipCustomer

class CustomerListViewModelFactory(
    val application: Application,
    val customerList: ArrayList<MembershipCustomer>,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Any requested class the view model cannot be assigned to gets an
        // IllegalArgumentException instead of an instance.
        if (modelClass.isAssignableFrom(CustomerListViewModel::class.java))
            return CustomerListViewModel(application, customerList) as T
        throw IllegalArgumentException("unknown view model")
    }
}
