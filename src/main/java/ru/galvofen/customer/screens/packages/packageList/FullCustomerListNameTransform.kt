/*
 * Maps a membership customer to its name, to be used as the text shown for that customer.
 */
package ru.galvofen.customer.screens.packages.packageList

import ru.galvofen.customer.models.MembershipCustomer

internal object FullCustomerListNameTransform : Function1<MembershipCustomer, CharSequence> {
    override fun invoke(it: MembershipCustomer): CharSequence = it.name
}
