/*
 * Hosts a tabbed pager that shows one membership on two pages, About and Gifts, and sets the
 * activity title. initLayout builds both pages, gives each a title string and this fragment's own
 * arguments, and connects the pager to the tabs. The title is applied when the options menu is
 * created.
 */
package ru.galvofen.customer.screens.membership.membershipDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import ru.galvofen.customer.R
import ru.galvofen.customer.adapters.PagerAdapter
import ru.galvofen.customer.databinding.FragmentMembershipDetailsBinding
import ru.galvofen.customer.screens.membership.membershipDetails.membershipAbout.MembershipAboutFragment
import ru.galvofen.customer.screens.membership.membershipDetails.membershipGifts.MembershipGiftsFragment

class MembershipDetailsFragment : Fragment() {
    private lateinit var binding: FragmentMembershipDetailsBinding

    companion object {
        const val CUSTOMER_TYPE = "customer_type"
        const val MEMBERSHIP_DATA = "membership_data"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this, onCreateOptionsMenu below is never called and the navigation-bar title is
        // never set.
        setHasOptionsMenu(true)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_membership_details, container, false)
        binding.lifecycleOwner = this

        initLayout()

        return binding.root
    }

    private fun initLayout() {
        val pages: MutableList<Fragment> = ArrayList<Fragment>()

        val aboutFragment = MembershipAboutFragment()
        aboutFragment.setTitle(getString(R.string.membership_details_segment_about))
        // Both pages get the bundle this fragment was opened with, so they read the same argument
        // entries.
        aboutFragment.arguments = arguments
        pages.add(aboutFragment)

        val giftFragment = MembershipGiftsFragment()
        giftFragment.setTitle(getString(R.string.membership_details_segment_gifts))
        giftFragment.arguments = arguments
        pages.add(giftFragment)

        // The pages are held by the child fragment manager, so they live inside this fragment; tab
        // order follows the list, with About first.
        binding.viewPager.adapter = PagerAdapter(childFragmentManager, pages)
        binding.tabs.setupWithViewPager(binding.viewPager)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        activity?.setTitle(R.string.membership_details_navigation_bar_title)
    }
}
