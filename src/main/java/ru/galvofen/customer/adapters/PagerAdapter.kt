/*
 * Feeds a fragment pager from its own copy of the list, which addFragment extends; only the shown
 * page is resumed, and pages that are not a ViewPagerFragment get a null tab title.
 */
package ru.galvofen.customer.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import ru.galvofen.customer.screens.ViewPagerFragment

/**
 * Pages of fragments; a ViewPagerFragment's title is its tab title.
 */
class PagerAdapter(fragmentManager: FragmentManager, fragments: List<Fragment>) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments = ArrayList(fragments)

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
        // Tells the pager the count grew so the new page appears.
        notifyDataSetChanged()
    }

    override fun getItem(position: Int) = fragments[position]

    override fun getCount() = fragments.size

    override fun getPageTitle(position: Int): CharSequence? = (fragments[position] as? ViewPagerFragment)?.title
}
