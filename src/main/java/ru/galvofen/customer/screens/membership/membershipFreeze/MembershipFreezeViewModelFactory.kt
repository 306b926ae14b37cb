/*
 * Builds MembershipFreezeViewModel for a ViewModelProvider from the Application held by this
 * factory. A request for any other class throws IllegalArgumentException.
 */
package ru.galvofen.customer.screens.membership.membershipFreeze

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MembershipFreezeViewModelFactory(
    val application: Application
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // This is also true when modelClass is a supertype, such as ViewModel itself.
        if (modelClass.isAssignableFrom(MembershipFreezeViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return MembershipFreezeViewModel(application) as T
        }
        throw IllegalArgumentException("unknown view model")
    }
}
