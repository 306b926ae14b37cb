/*
 * Creates MembershipHistoryViewModel for a ViewModelProvider and hands it the Application kept by
 * this factory. Requests for other classes throw IllegalArgumentException.
 */
package ru.galvofen.customer.screens.membership.membershipHistory

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MembershipHistoryViewModelFactory(
    val application: Application
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // This is also true when modelClass is a supertype, such as ViewModel itself.
        if (modelClass.isAssignableFrom(MembershipHistoryViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return MembershipHistoryViewModel(application) as T
        }
        throw IllegalArgumentException("unknown view model")
    }
}
