/*
 * Holds no state or logic; the fragment only instantiates it.
 */
package ru.galvofen.customer.screens.membership.membershipDetails.membershipGiftPackage

import androidx.lifecycle.ViewModel

class MembershipGiftPackageViewModel : ViewModel() {
}
