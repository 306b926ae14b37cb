/*
 * Runs the More tab. It binds MoreTabViewModel and DocumentsViewModel to the layout and turns
 * their LiveData events into screen launches, dialogs and a payment activity. Each navigation
 * observer acts only on a non-null or true value, then calls viewModel.navigated(), whether or not
 * an activity was attached. The profile and debt blocks live in ViewStubs: the profile stub is
 * inflated at once, while the debt stub is inflated only when the cached payment package has a
 * positive quantity. Data is synced on resume, when the tab is shown again, and after a successful
 * sign-in or payment result.
 */
package ru.galvofen.customer.screens.bottomTabs.more

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.FragmentMoreBinding
import ru.galvofen.customer.dialogs.CommonDialog
import ru.galvofen.customer.extensions.navigateTo
import ru.galvofen.customer.models.Profile
import ru.galvofen.customer.navigation.ActivityType
import ru.galvofen.customer.navigation.FragmentType
import ru.galvofen.customer.navigation.HostActivityBuilder
import ru.galvofen.customer.screens.BaseActivity
import ru.galvofen.customer.screens.BaseFragment
import ru.galvofen.customer.screens.documents.DocumentsViewModel
import ru.galvofen.customer.screens.documents.DocumentsViewModelFactory
import ru.galvofen.customer.screens.payment.PaymentActivity
import ru.galvofen.customer.utils.toJsonString

class MoreTabFragment : BaseFragment() {

    init {
        fragmentTag = "MoreTabFragment"
    }

    private lateinit var binding: FragmentMoreBinding
    private lateinit var viewModel: MoreTabViewModel
    private lateinit var documentsViewModel: DocumentsViewModel

    /**
     * Request codes for the two activities started for a result; onActivityResult syncs data after
     * either one returns RESULT_OK.
     */
    private val requestCodeSignIn = 3521
    private val requestCodePayment = 3522

    // The documents screen opens once the requested documents have come
    private var documentsRequested = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Needed so onCreateOptionsMenu is called and the switch-account action appears.
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more, container, false)
        // Lets LiveData bound in the layout update the views.
        binding.lifecycleOwner = this

        // Throws if the fragment is not attached to an activity.
        val application = requireNotNull(activity).application
        viewModel = ViewModelProvider(this).get(MoreTabViewModel::class.java)
        // DocumentsViewModel needs the Application, so it is built through its factory; both view
        // models are scoped to this fragment.
        documentsViewModel = ViewModelProvider(this, DocumentsViewModelFactory(application)).get(DocumentsViewModel::class.java)
        binding.viewModel = viewModel
        binding.documentsViewModel = documentsViewModel
        setupBaseViewModel(viewModel)
        setupBaseViewModel(documentsViewModel)

        bindCallback(viewModel.isLoading, object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                binding.progressBar.visibility = if (viewModel.isLoading.get()) View.VISIBLE else View.GONE
            }
        })

        binding.swipeRefresh.setOnRefreshListener {
            // The swipe spinner is dismissed at once; loading progress shows in progressBar
            // through isLoading instead.
            binding.swipeRefresh.isRefreshing = false
            viewModel.syncData()
            viewModel.loadConfig()
        }

        // The listener is set before the stub is inflated below, so it runs for that inflation.
        binding.profileStub.setOnInflateListener { _, inflated ->
            binding.profileStub.binding?.lifecycleOwner = viewLifecycleOwner
            inflated.setOnClickListener {
                // A signed-out user is sent to sign-in; any other state, including a profile value
                // that is still null, opens the profile screen.
                if (viewModel.userProfile.value?.status == Profile.ProfileState.unauthorized) {
                    viewModel.navigateToSignIn()
                } else {
                    viewModel.navigateTo(FragmentType.Profile)
                }
            }
        }
        // viewStub becomes null once the stub is inflated, so the safe call turns a second inflate
        // into a no-op.
        binding.profileStub.viewStub?.inflate()
        binding.debtStub.setOnInflateListener { _, _ ->
            binding.debtStub.binding?.lifecycleOwner = viewLifecycleOwner
        }

        viewModel.generalCache.observe(viewLifecycleOwner, Observer { cache ->
            val hasDebts = (cache?.paymentPackage?.quantity ?: 0) > 0
            if (hasDebts && !binding.debtStub.isInflated) {
                binding.debtStub.viewStub?.inflate()
            }
            // Before inflation, root is null, so hiding has nothing to act on.
            binding.debtStub.root?.visibility = if (hasDebts) View.VISIBLE else View.GONE
        })

        viewModel.fragmentType.observe(viewLifecycleOwner, Observer {
            it?.let { fragmentType ->
                activity?.let { activity ->
                    if (fragmentType == FragmentType.SignIn) {
                        // Sign-in is started for a result, so a successful login triggers syncData
                        // in onActivityResult; every other fragment type is a plain launch.
                        HostActivityBuilder(activity, fragmentType).launchForResult(requestCodeSignIn, this)
                    } else {
                        HostActivityBuilder(activity, fragmentType).launch()
                    }
                }
                viewModel.navigated()
            }
        })

        viewModel.navigateToSignIn.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                activity?.let { activity ->
                    HostActivityBuilder(activity, FragmentType.SignIn).launchForResult(requestCodeSignIn, this)
                }
                viewModel.navigated()
            }
        })

        viewModel.navigateToFeedback.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                activity?.let { activity ->
                    HostActivityBuilder(activity, FragmentType.Feedback).launch()
                }
                viewModel.navigated()
            }
        })

        viewModel.navigateToDocuments.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                // Signed-out users go to sign-in instead of fetching documents.
                if (viewModel.userProfile.value?.status == Profile.ProfileState.unauthorized) {
                    viewModel.navigateToSignIn()
                } else {
                    // The flag marks the next documents value as the answer to this request; the
                    // documents observer below opens the screen.
                    documentsRequested = true
                    documentsViewModel.getDocuments()
                }
                viewModel.navigated()
            }
        })

        documentsViewModel.documents.observe(viewLifecycleOwner, Observer { documents ->
            if (documentsRequested && documents != null) {
                documentsRequested = false
                (requireActivity() as BaseActivity).navigateTo(ActivityType.SignatureDocs(documents))
            }
        })

        viewModel.showUnderConstructionDialog.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                CommonDialog(getString(R.string.more_under_construction_message))
                    .show(childFragmentManager, "underConstructionDialog")
                viewModel.navigated()
            }
        })

        viewModel.customerOrderRequestObject.observe(viewLifecycleOwner, Observer {
            it?.let { order ->
                activity?.let { activity ->
                    val intent = Intent(activity, PaymentActivity::class.java)
                    // The order travels as a JSON string under the customerOrder extra, and the
                    // activity is started for a result so a successful payment syncs data.
                    intent.putExtra("customerOrder", order.toJsonString())
                    startActivityForResult(intent, requestCodePayment)
                }
                viewModel.navigated()
            }
        })

        // Config loads once per view creation; pull-to-refresh loads it again.
        viewModel.loadConfig()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.syncData()
    }

    /**
     * Showing a hidden fragment does not call onResume, so data is synced here when the tab
     * becomes visible again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) viewModel.syncData()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.more_menu, menu)
        // The activity title is set each time this tab's menu is created.
        activity?.setTitle(R.string.more_navigation_bar_title)
    }

    // Switch to a related (family) account
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != R.id.menu_action_switch_account) return super.onOptionsItemSelected(item)
        // Signed-out users are sent to sign in and others open the account switcher; the item is
        // consumed either way.
        if (viewModel.userProfile.value?.status == Profile.ProfileState.unauthorized) viewModel.navigateToSignIn()
        else viewModel.navigateTo(FragmentType.ChangeUser)
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results of sign-in or payment refresh data; cancellations and other
        // request codes do nothing here.
        if ((requestCode == requestCodeSignIn || requestCode == requestCodePayment) && resultCode == Activity.RESULT_OK) {
            viewModel.syncData()
        }
    }
}
