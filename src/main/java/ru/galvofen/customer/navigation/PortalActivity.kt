/*
 * Hosts the five bottom-tab screens in one container and keeps its own history of visited tabs for
 * the back button. Every route to a tab ends by setting bottomNavigation.selectedItemId, which
 * runs the item listener and then transactFragment; routes include a tap, a local broadcast,
 * showFragment, back navigation and a restored state. That method adds each tab fragment once by
 * tag, hides the others and records the tab in fragmentBackStack. The bundle and addToBackStack
 * fields carry state from the caller into that next transaction.
 */
package ru.galvofen.customer.navigation

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.material.bottomnavigation.BottomNavigationView

import kotlinx.android.synthetic.main.activity_portal.*

import ru.galvofen.customer.R
import ru.galvofen.customer.models.Payment
import ru.galvofen.customer.models.RemoteNotificationData
import ru.galvofen.customer.network.getGson
import ru.galvofen.customer.screens.BaseActivity
import ru.galvofen.customer.screens.BaseFragment
import ru.galvofen.customer.screens.BaseViewModel
import ru.galvofen.customer.screens.barcode.BarcodeFragment
import ru.galvofen.customer.screens.bottomTabs.gyms.GymsTabFragment
import ru.galvofen.customer.screens.bottomTabs.home.HomeFragment
import ru.galvofen.customer.screens.bottomTabs.more.MoreTabFragment
import ru.galvofen.customer.screens.bottomTabs.schedule.scheduleList.ScheduleFragment
import ru.galvofen.customer.screens.payment.PaymentWebViewActivity
import ru.galvofen.customer.utils.RemoteNotificationRouter
import ru.galvofen.customer.utils.toJsonString

class PortalActivity : BaseActivity() {
    enum class PortalFragment { Home, Barcode, Gyms, Schedule, More }
    companion object {
        const val INTENT_ACTION_SHOW_USER_ACTIVITY = "showUserActivity"
        const val INTENT_ACTION_SHOW_FRAGMENT = "showFragment"
        const val INTENT_INPUT_PORTAL_FRAGMENT = "portalFragment"
    }

    /**
     * Request code checked in onActivityResult to recognise the return from
     * PaymentWebViewActivity.
     */
    private val requestCodePayment = 684
    /**
     * Starts as a HomeFragment that is never added, so the first Home selection is not skipped:
     * transactFragment only returns early when a fragment with the same tag already exists.
     */
    private var currentFragment: BaseFragment = HomeFragment()
    /**
     * Tab fragments in visit order; onBackPressed pops the last one and reselects the one beneath
     * it.
     */
    private val fragmentBackStack = ArrayList<Fragment>()
    /**
     * Set to false by onBackPressed so the tab it reselects is not pushed again; transactFragment
     * sets it back to true after each transaction.
     */
    private var addToBackStack = true
    /**
     * Arguments given to every fragment passed to transactFragment, until showFragment replaces
     * them.
     */
    private var bundle: Bundle = Bundle()

    /**
     * Any intent on the showUserActivity action switches to the Home tab; its extras are not read.
     */
    private val showUserActivityBroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent?) {
            intent?.let {
                showFragment(R.id.navigation_home)
            }
        }
    }

    private val showPortalFragmentBroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent?) {
            intent?.let {
                // A missing extra, or one that is not a PortalFragment, fails the safe cast and
                // leaves the tab unchanged.
                val portalFragment = it.getSerializableExtra(INTENT_INPUT_PORTAL_FRAGMENT) as? PortalFragment
                portalFragment?.let {
                    when (it) {
                        PortalFragment.Home -> showFragment(R.id.navigation_home)
                        PortalFragment.Barcode -> showFragment(R.id.navigation_qr)
                        PortalFragment.Gyms -> showFragment(R.id.navigation_clubs)
                        PortalFragment.Schedule -> showFragment(R.id.navigation_schedule)
                        PortalFragment.More -> showFragment(R.id.navigation_more)
                    }
                }
            }
        }
    }

    /**
     * Each tab id creates a new fragment, but transactFragment shows an already-added fragment
     * with the same tag instead. Returning false for an unknown id leaves the selection unchanged.
     */
    private val mOnNavigationItemSelectedListener = BottomNavigationView.OnNavigationItemSelectedListener { item ->
        when (item.itemId) {
            R.id.navigation_clubs -> {
                transactFragment(GymsTabFragment())
                return@OnNavigationItemSelectedListener true
            }
            R.id.navigation_home -> {
                // Reselecting Home while its user-activity tab is visible switches it back to the
                // dashboard; the following transactFragment returns early when that HomeFragment
                // is already added under its tag.
                if (currentFragment is HomeFragment
                    && HomeFragment.TAB_TYPE == HomeFragment.TabType.userActivity
                    && currentFragment.isVisible) {
                    (currentFragment as HomeFragment).selectTab(HomeFragment.TabType.dashboard)

                }
                transactFragment(HomeFragment())
                return@OnNavigationItemSelectedListener true
            }
            R.id.navigation_more -> {
                transactFragment(MoreTabFragment())
                return@OnNavigationItemSelectedListener true
            }
            R.id.navigation_qr -> {
                transactFragment(BarcodeFragment())
                return@OnNavigationItemSelectedListener true
            }
            R.id.navigation_schedule -> {
                transactFragment(ScheduleFragment())
                return@OnNavigationItemSelectedListener true
            }
        }
        false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_portal)
        configureToolbar()
        val baseViewModel = ViewModelProvider(this).get(BaseViewModel::class.java)
        setupBaseViewModel(baseViewModel)

        val navView: BottomNavigationView = findViewById(R.id.bottomNavigation)
        navView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)
        // Both receivers are registered here and unregistered in onDestroy, so broadcasts switch
        // tabs only while this activity exists.
        LocalBroadcastManager.getInstance(this).registerReceiver(showUserActivityBroadcastReceiver, IntentFilter(INTENT_ACTION_SHOW_USER_ACTIVITY))
        LocalBroadcastManager.getInstance(this).registerReceiver(showPortalFragmentBroadcastReceiver, IntentFilter(INTENT_ACTION_SHOW_FRAGMENT))

        // Setting selectedItemId runs the item listener, so this both restores and first shows a
        // tab; with no saved state, Home is shown.
        savedInstanceState?.let {
            bottomNavigation.selectedItemId = it.getInt("currentNavigationId")
        } ?: run {
            bottomNavigation.selectedItemId = R.id.navigation_home
        }
        val notificationData = intent.getStringExtra("notificationData")
        notificationData?.let {
            Log.e("PortalActivity", "Notification data: $it")
            if (it.contains("https://qr")) {
                val payment = Payment("","$notificationData","","","",0.0f)
                val intent = Intent(this@PortalActivity, PaymentWebViewActivity::class.java)
                intent.putExtra("paymentObject", payment.toJsonString())
                startActivityForResult(intent, requestCodePayment)
            } else {
                val remoteNotification = getGson().fromJson(it, RemoteNotificationData::class.java)
                remoteNotification?.let {
                    Log.e("PortalActivity", "Notification route: ${remoteNotification.route}")
                    Log.e("PortalActivity", "Notification object: ${remoteNotification.toJsonString()}")
                    RemoteNotificationRouter(this@PortalActivity, remoteNotification)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Either result code from the payment screen leads to the Gyms tab.
        if (requestCode == requestCodePayment) {
            if (resultCode == Activity.RESULT_OK) {
                showFragment(R.id.navigation_clubs)
            } else {
                showFragment(R.id.navigation_clubs)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("currentNavigationId", bottomNavigation.selectedItemId)
        super.onSaveInstanceState(outState)
    }

    /**
     * Stores the bundle before changing the selection, because the selection runs the listener,
     * whose transactFragment reads this.bundle.
     */
    fun showFragment(itemId: Int, bundle: Bundle = Bundle()) {
        this.bundle = bundle
        bottomNavigation.selectedItemId = itemId
    }

    /**
     * Example: with Home current and Gyms never shown, selecting Gyms adds GymsTabFragment, hides
     * Home, pushes Gyms onto fragmentBackStack and makes it current. Selecting Gyms again finds
     * its tag and returns without a transaction.
     */
    private fun transactFragment(fragment: BaseFragment) {
        fragment.arguments = bundle
        val fragmentToBeTransact = supportFragmentManager.findFragmentByTag(fragment.getFragmentTag())
        if (null != fragmentToBeTransact && currentFragment::class == fragment::class) {
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        // Shows the fragment found by tag when there is one, so a tab keeps its existing instance
        // instead of the new one.
        val shownFragment = fragmentToBeTransact as? BaseFragment ?: fragment
        if (null == fragmentToBeTransact) {
            transaction.add(R.id.container, fragment, fragment.getFragmentTag())
        }
        showViewInBackStack(transaction, shownFragment)
        if (addToBackStack) {
            addFragmentToBackStack(shownFragment)
        }
        // Allowing state loss means a commit after onSaveInstanceState, for example from a
        // broadcast, is not rejected; such a change is not kept in the saved state.
        transaction.commitAllowingStateLoss()
        currentFragment = shownFragment
        addToBackStack = true
    }

    private fun showViewInBackStack(transaction: FragmentTransaction, view: BaseFragment) {
        val fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            if (fragment is BaseFragment) {
                if (fragment.getFragmentTag() == view.getFragmentTag()) {
                    transaction.show(fragment)
                } else {
                    transaction.hide(fragment)
                }
            }
        }
    }

    private fun addFragmentToBackStack(view: Fragment) {
        this.fragmentBackStack.add(view)
    }

    override fun onResume() {
        super.onResume()
        loadAvailableFeatures()
    }

    override fun onBackPressed() {
        // On Home, back gets the activity's default handling. Elsewhere it drops the current entry
        // and reselects the one below: [Home, Gyms, More] becomes [Home, Gyms] and selects Gyms
        // without pushing it again. If the stack empties, no tab changes.
        if (currentFragment is HomeFragment) {
            super.onBackPressed()
        } else {
            addToBackStack = false
            if (fragmentBackStack.size > 0) {
                fragmentBackStack.removeAt(fragmentBackStack.size - 1)
                if (fragmentBackStack.size > 0) {
                    val view = fragmentBackStack[fragmentBackStack.size - 1]
                    navigateTo(view)
                }
            }
        }
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(showUserActivityBroadcastReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(showPortalFragmentBroadcastReceiver)
        super.onDestroy()
    }

    private fun navigateTo(view: Fragment) {
        val bottomNavigation: BottomNavigationView = findViewById(R.id.bottomNavigation)
        // Fragments of any other type return before the selection changes, leaving the current tab
        // as it is.
        bottomNavigation.selectedItemId = when (view) {
            is HomeFragment -> R.id.navigation_home
            is BarcodeFragment -> R.id.navigation_qr
            is GymsTabFragment -> R.id.navigation_clubs
            is ScheduleFragment -> R.id.navigation_schedule
            is MoreTabFragment -> R.id.navigation_more
            else -> return
        }
    }
}
