/*
 * Builds MembershipGiftsViewModel from the application and a membership uid that may be null,
 * because the view model needs constructor arguments that the default provider cannot supply.
 */
package ru.galvofen.customer.screens.membership.membershipDetails.membershipGifts

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MembershipGiftsViewModelFactory(
        val application: Application,
        private val membershipUid: String?
) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(MembershipGiftsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return MembershipGiftsViewModel(application, membershipUid) as T
        }
        // Any other requested view model class is refused here instead of being built.
        throw IllegalArgumentException("unknown view model")
    }
}
