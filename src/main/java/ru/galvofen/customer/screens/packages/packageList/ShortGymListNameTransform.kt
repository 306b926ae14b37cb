/*
 * Maps a membership gym to its name, to be used as the gym's display text.
 */
package ru.galvofen.customer.screens.packages.packageList

import ru.galvofen.customer.models.MembershipGym

internal object ShortGymListNameTransform : Function1<MembershipGym, CharSequence> {
    override fun invoke(it: MembershipGym): CharSequence = it.name
}
