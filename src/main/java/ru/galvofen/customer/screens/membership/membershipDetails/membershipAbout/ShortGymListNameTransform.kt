/*
 * Gives a gym's name as display text, and an empty CharSequence when the gym is null.
 */
package ru.galvofen.customer.screens.membership.membershipDetails.membershipAbout

import ru.galvofen.customer.models.MembershipGym

internal object ShortGymListNameTransform : Function1<MembershipGym?, CharSequence> {

    override fun invoke(gym: MembershipGym?): CharSequence = gym?.name ?: ""
}
