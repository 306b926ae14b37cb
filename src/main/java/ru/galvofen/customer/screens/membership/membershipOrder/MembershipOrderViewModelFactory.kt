/*
 * Builds MembershipOrderViewModel for a ViewModelProvider and passes it the Application held by
 * this factory. Any other requested class throws IllegalArgumentException.
 */
package ru.galvofen.customer.screens.membership.membershipOrder

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MembershipOrderViewModelFactory(
    val application: Application
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // This also matches when modelClass is a supertype, such as ViewModel.
        if (modelClass.isAssignableFrom(MembershipOrderViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return MembershipOrderViewModel(application) as T
        }
        throw IllegalArgumentException("unknown view model")
    }
}
