/*
 * Lets the ViewModel framework build MembershipAboutViewModel with the membership and customer
 * type it needs.
 */
package ru.galvofen.customer.screens.membership.membershipDetails.membershipAbout

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.galvofen.customer.models.Membership
import ru.galvofen.customer.models.MembershipCustomerType

class MembershipAboutViewModelFactory(
    val application: Application,
    val membership: Membership,
    val customerType: MembershipCustomerType,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Any other requested class is rejected with IllegalArgumentException; the unchecked cast
        // holds because this class check passed.
        if (modelClass.isAssignableFrom(MembershipAboutViewModel::class.java))
            return MembershipAboutViewModel(application, membership, customerType) as T
        throw IllegalArgumentException("unknown view model")
    }
}
