/*
 * Serves a fixed list of fragments as pages. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the
 * page in view reaches the resumed state.
 */
package ru.galvofen.customer.screens.membership

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import ru.galvofen.customer.screens.ViewPagerFragment

class MembershipPagerAdapter(
    fragmentManager: FragmentManager,
    private val fragments: MutableList<Fragment>
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    /**
     * A fragment that is not a ViewPagerFragment gets no title.
     */
    override fun getPageTitle(position: Int): CharSequence? = (fragments[position] as? ViewPagerFragment)?.title
}
