/*
 * Hosts a tabbed membership screen. onCreateView inflates the layout and hands it to initLayout.
 * initLayout fills a ViewPager with a single MembershipListFragment titled for the personal tab,
 * then links the TabLayout to the pager.
 */
package ru.galvofen.customer.screens.membership

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import ru.galvofen.customer.R
import ru.galvofen.customer.screens.membership.membershipList.MembershipListFragment

class MembershipFragment : Fragment() {
  
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // Lets this fragment contribute to the host's options menu.
    setHasOptionsMenu(true)
    val v: View = inflater.inflate(R.layout.fragment_membership, container, false)
    initLayout(v)
    return v
  }
  
  private fun initLayout(v: View) {
    val pager: ViewPager = v.findViewById(R.id.viewPager)
    val layout: TabLayout = v.findViewById(R.id.tabs)
    val list: MutableList<Fragment> = arrayListOf()
    with(MembershipListFragment()) {
      setTitle(this@MembershipFragment.getString(R.string.membership_list_personal_tab_title))
      list.add(this)
    }
    // childFragmentManager is used because the pages are nested in this fragment, so their
    // lifecycle follows it.
    pager.adapter = MembershipPagerAdapter(childFragmentManager, list)
    // TabLayout builds its tabs from the pager's adapter, so this call must come after the adapter
    // is set.
    layout.setupWithViewPager(pager)
  }
}
