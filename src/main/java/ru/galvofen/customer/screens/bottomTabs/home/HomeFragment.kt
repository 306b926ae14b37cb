/*
 * Home tab with two pages, dashboard and user activity, in a ViewPager with a tab strip. The
 * chosen page is kept in the companion's TAB_TYPE, so a rebuilt view opens on the last page the
 * user saw. A local broadcast of PortalActivity.INTENT_ACTION_SHOW_USER_ACTIVITY switches page,
 * and it is listened to only between onCreateView and onDestroyView. The options menu sets the
 * app-name title and adds an item that opens the notifications screen.
 */
package ru.galvofen.customer.screens.bottomTabs.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import ru.galvofen.customer.R
import ru.galvofen.customer.adapters.PagerAdapter
import ru.galvofen.customer.databinding.FragmentHomeBinding
import ru.galvofen.customer.navigation.PortalActivity
import ru.galvofen.customer.screens.BaseFragment
import ru.galvofen.customer.screens.bottomTabs.home.dashboard.DashboardFragment
import ru.galvofen.customer.screens.bottomTabs.home.userActivity.UserActivityFragment

class HomeFragment : BaseFragment() {

    // The order of the entries is the order of the pages
    enum class TabType { dashboard, userActivity }

    companion object {
        const val INPUT_TAB_TYPE = "tabType"

        /** The tab shown on the home screen */
        var TAB_TYPE = TabType.dashboard
    }

    init {
        // A fixed tag instead of the class-name default from BaseFragment, so the tag does not
        // depend on the class name.
        fragmentTag = "HomeFragment"
    }

    private lateinit var binding: FragmentHomeBinding
    private lateinit var viewModel: HomeViewModel

    private val showUserActivityReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // An intent without a TabType extra, or with some other value there, selects the user
            // activity page.
            selectTab(intent?.getSerializableExtra(INPUT_TAB_TYPE) as? TabType ?: TabType.userActivity)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without this, onCreateOptionsMenu is never called for this fragment.
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        // Lets LiveData used in the layout's bindings update the views.
        binding.lifecycleOwner = this

        viewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        binding.viewModel = viewModel
        setupBaseViewModel(viewModel)

        val dashboardFragment = DashboardFragment()
        dashboardFragment.title = getString(R.string.dashboard_tab_title)
        val userActivityFragment = UserActivityFragment()
        userActivityFragment.title = getString(R.string.user_activity_tab_title)

        // The page order must match TabType, since pages are picked by ordinal: dashboard is 0 and
        // user activity is 1.
        binding.vp.adapter = PagerAdapter(childFragmentManager, arrayListOf<Fragment>(dashboardFragment, userActivityFragment))
        // Ties the tab strip to the pager, so moving either one moves the other.
        binding.tabs.setupWithViewPager(binding.vp)
        // Opens the page last chosen; for example, userActivity gives item 1.
        binding.vp.currentItem = TAB_TYPE.ordinal
        binding.vp.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Maps the position to a TabType by ordinal, so position 1 gives userActivity. The
                // pages and the enum entries must stay the same count.
                TAB_TYPE = TabType.values()[position]
            }
        })

        // Registered for each new view and removed in onDestroyView, so the two calls must stay
        // paired.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            showUserActivityReceiver, IntentFilter(PortalActivity.INTENT_ACTION_SHOW_USER_ACTIVITY))

        return binding.root
    }

    fun selectTab(tabType: TabType) {
        TAB_TYPE = tabType
        // Before the view exists only TAB_TYPE is set, and onCreateView then opens on it.
        if (::binding.isInitialized) binding.vp.currentItem = tabType.ordinal
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The title is set each time the menu is built, so returning to this tab restores it.
        activity?.setTitle(R.string.app_name)
        // The entry to the in-app notifications
        menu.add(R.string.notification_list_navigation_bar_title).setShowAsActionFlags(android.view.MenuItem.SHOW_AS_ACTION_ALWAYS).setOnMenuItemClickListener {
            // When detached, the activity is null and the click does nothing, but it still counts
            // as handled.
            activity?.let { ru.galvofen.customer.navigation.HostActivityBuilder(it, ru.galvofen.customer.navigation.FragmentType.Notifications).launch() }
            true
        }
    }

    override fun onDestroyView() {
        // Unregistered here so that no later broadcast reaches selectTab for a view that is gone.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(showUserActivityReceiver)
        super.onDestroyView()
    }
}
