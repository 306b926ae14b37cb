/*
 * Builds a MembershipFreezePriceListViewModel with the application and membership uid, since the
 * view model needs constructor arguments.
 */
package ru.galvofen.customer.screens.membership.membershipFreezePriceList

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MembershipFreezePriceListViewModelFactory(val application: Application, val uid: String): ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if(modelClass.isAssignableFrom(MembershipFreezePriceListViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return MembershipFreezePriceListViewModel(application, uid) as T
        }
        // Any other requested class fails immediately instead of returning the wrong type.
        throw IllegalArgumentException("unknown view model")
    }
}
