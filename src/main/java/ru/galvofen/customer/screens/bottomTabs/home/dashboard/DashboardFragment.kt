/*
 * Builds the home dashboard screen. It inflates a data-bound layout, attaches a DashboardViewModel
 * and turns the view model's LiveData values into activity launches, browser confirmation dialogs,
 * banner pages and a list of home sections. Most observers follow one pattern: act only on a
 * non-null value, launch a screen through HostActivityBuilder, then call viewModel.navigated().
 * The section list is rebuilt from the HomeSection enum on every availableFeatures emission. Each
 * section's buttons are first restored from a snapshot taken when the companion is initialized,
 * because the filtering edits the enum-held lists in place. onResume reloads the profile, data,
 * banners and features, and onActivityResult reloads after a successful payment or sign-in.
 */
package ru.galvofen.customer.screens.bottomTabs.home.dashboard

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.FragmentDashboardBinding
import ru.galvofen.customer.dialogs.BlockerBottomSheetDialog
import ru.galvofen.customer.dialogs.CommonDialog
import ru.galvofen.customer.extensions.applyHorizontalOffset
import ru.galvofen.customer.extensions.isWorldClassApp
import ru.galvofen.customer.models.AvailableSection
import ru.galvofen.customer.models.DashboardBanner
import ru.galvofen.customer.models.BlockingBannerStatusesSections
import ru.galvofen.customer.models.HomeButton
import ru.galvofen.customer.models.HomeSection
import ru.galvofen.customer.models.Profile
import ru.galvofen.customer.models.ServiceDirection
import ru.galvofen.customer.navigation.FragmentType
import ru.galvofen.customer.navigation.HostActivityBuilder
import ru.galvofen.customer.screens.ViewPagerFragment
import ru.galvofen.customer.screens.blocker.BlockerActivity
import ru.galvofen.customer.screens.bottomTabs.home.dashboard.items.DashboardBannerItem
import ru.galvofen.customer.screens.payment.PaymentActivity
import ru.galvofen.customer.utils.toJsonString

/**
 * Extends ViewPagerFragment, whose setupBaseViewModel receives the view model while the view is
 * created.
 */
class DashboardFragment: ViewPagerFragment() {

    companion object {
        /**
         * Kept in the companion, so every instance shares it and it outlasts view recreation. The
         * blocking-banner observer acts only while it is true and then sets it to false, even for
         * a null or unmatched status.
         */
        var isFirstLaunch = true

        /**
         * Copies each section's initial buttons with toList, so later in-place edits of
         * section.buttons leave this snapshot intact. The features observer restores from it
         * before every filtering pass.
         */
        private val defaultButtons = HomeSection.values().associateWith { it.buttons.toList() }
    }

    private lateinit var binding: FragmentDashboardBinding
    private lateinit var viewModel: DashboardViewModel

    /**
     * Request codes that let onActivityResult tell the payment result apart from the sign-in
     * result.
     */
    private val requestCodePayment = 4432
    private val requestCodeSignIn = 6345

    /**
     * Handler on the main looper, internal so other code in the module can use it. onDestroy drops
     * its pending messages whose what is 0.
     */
    internal val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Belongs to the fragment instance rather than the view, and is set as the banner pager's
     * adapter on each onCreateView.
     */
    private val bannerAdapter = GroupAdapter<GroupieViewHolder>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard, container, false)
        // Lets LiveData bound in the layout update the views.
        binding.lifecycleOwner = this

        // requireNotNull throws IllegalArgumentException if the fragment has no activity at this
        // point.
        val application = requireNotNull(this.activity).application
        val viewModelFactory = DashboardViewModelFactory(application)
        // Scoped to this fragment's ViewModelStore, so the same view model is returned when only
        // the view is recreated.
        viewModel = ViewModelProvider(this, viewModelFactory).get(DashboardViewModel::class.java)
        binding.viewModel = viewModel
        setupBaseViewModel(viewModel)

        // Generic navigation: any non-null FragmentType opens a host activity with an empty
        // bundle.
        viewModel.fragmentType.observe(viewLifecycleOwner, {
            it?.let {
                navigateTo(it)
                viewModel.navigated()
            }
        })

        // The spinner is hidden at once instead of waiting for the reloads, which run in the
        // background of the view model.
        binding.swipeRefresh.setOnRefreshListener {
            binding.swipeRefresh.isRefreshing = false
            viewModel.loadData()
            viewModel.loadAvailableFeatures()
        }

        // The auth block is shown when the status is unauthorized or null and hidden for any other
        // status. A null profile value leaves the visibility unchanged.
        viewModel.userProfile.observe(viewLifecycleOwner, Observer {
            it?.let {
                binding.bcAuth.visibility = if (it.status == Profile.ProfileState.unauthorized ||
                    it.status == null
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        })

        // Opens the service list filtered by the fitness direction. navigated() runs even if the
        // fragment has no activity.
        viewModel.navigateToFitness.observe(viewLifecycleOwner, {
            it?.let {
                this.activity?.let {
                    val bundle = Bundle()
                    bundle.putSerializable("serviceDirection", ServiceDirection.fitness)
                    HostActivityBuilder(it, FragmentType.ServiceList).bundle(bundle).launch()
                }
                viewModel.navigated()
            }
        })
        // Same as fitness but with the spa direction.
        viewModel.navigateToSpa.observe(viewLifecycleOwner, {
            it?.let {
                this.activity?.let {
                    val bundle = Bundle()
                    bundle.putSerializable("serviceDirection", ServiceDirection.spa)
                    HostActivityBuilder(it, FragmentType.ServiceList).bundle(bundle).launch()
                    viewModel.navigated()
                }
            }
        })
        // Sends a local "selectTabIntent" broadcast carrying the course direction, received only
        // by receivers in this process. It then also opens the service list for courses.
        viewModel.navigateToCourses.observe(viewLifecycleOwner, {
            it?.let {
                this.activity?.let {
                    val intent = Intent("selectTabIntent")
                    intent.putExtra("serviceDirection", ServiceDirection.course)
                    LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
                    val bundle = Bundle()
                    bundle.putSerializable("serviceDirection", ServiceDirection.course)
                    bundle.putSerializable("serviceDirection", ServiceDirection.course)
                    HostActivityBuilder(it, FragmentType.ServiceList).bundle(bundle)
                        .launch()
                    viewModel.navigated()
                }
            }
        })
        // Opens the fitness service list with the children tag string passed as tagName.
        viewModel.navigateToChildren.observe(viewLifecycleOwner, {
            it?.let {
                this.activity?.let {
                    val bundle = Bundle()
                    bundle.putSerializable("serviceDirection", ServiceDirection.fitness)
                    bundle.putString("tagName", getString(R.string.common_tag_for_children))
                    bundle.putSerializable("serviceDirection", ServiceDirection.fitness)
                    HostActivityBuilder(it, FragmentType.ServiceList).bundle(bundle)
                        .launch()
                    viewModel.navigated()
                }
            }
        })
        // Goes through openBrowser, so the user confirms before the journal link opens.
        viewModel.navigateToMagazine.observe(viewLifecycleOwner, {
            it?.let {
                openBrowser(getString(R.string.home_journal_link))
                viewModel.navigated()
            }
        })
        // Started for result with requestCodeSignIn. On RESULT_OK, onActivityResult refreshes the
        // profile.
        viewModel.navigateToSignIn.observe(viewLifecycleOwner, {
            it?.let {
                this.activity?.let {
                    HostActivityBuilder(it, FragmentType.SignIn).launchForResult(requestCodeSignIn)
                }
                viewModel.navigated()
            }
        })
        viewModel.navigateToBookingVisit.observe(viewLifecycleOwner, {
            it?.let {
                this.activity?.let {
                    HostActivityBuilder(it, FragmentType.BookingVisit).launch()
                }
                viewModel.navigated()
            }
        })
        viewModel.navigateToBuyContract.observe(viewLifecycleOwner, {
            it?.let {
                this.activity?.let {
                    HostActivityBuilder(it, FragmentType.MembershipPriceList).launch()
                }
                viewModel.navigated()
            }
        })

        // The page-change callback gets both the pager and this fragment.
        binding.vpBanners.run {
            adapter = bannerAdapter
            applyHorizontalOffset()

            registerOnPageChangeCallback(BannerPageChangeCallback(this, this@DashboardFragment))
        }

        // The same list fills both parameters of updateBannersItems.
        viewModel.banners.observe(viewLifecycleOwner, Observer {
            it?.let { updateBannersItems(it, it) }
        })

        // Loads the nearest service photo and falls back to the default image if loading fails. If
        // the cache, nearest service, service or photo is null, the elvis branch loads the default
        // drawable directly.
        viewModel.generalCache.observe(viewLifecycleOwner, Observer {
            it?.let {
                it.nearestService?.service?.photo?.let { photo ->
                    Glide.with(binding.imgService)
                        .applyDefaultRequestOptions(RequestOptions().error(R.drawable.img_default))
                        .load(photo)
                        .into(binding.imgService)
                } ?: Glide.with(binding.imgService)
                    .load(R.drawable.img_default)
                    .into(binding.imgService)
            }
        })

        // The order is passed as JSON and the payment screen is started for result. RESULT_OK then
        // reloads the dashboard data.
        viewModel.customerOrderRequestObject.observe(viewLifecycleOwner, Observer {
            it?.let { order ->
                this.activity?.let {
                    val intent = Intent(it, PaymentActivity::class.java)
                    intent.putExtra("customerOrder", order.toJsonString())
                    startActivityForResult(intent, requestCodePayment)
                }
                viewModel.navigated()
            }
        })

        // Rebuilds the whole section list on each emission, including a new layout manager and
        // adapter.
        viewModel.availableFeatures.observe(viewLifecycleOwner, { features ->

            binding.rvSections.layoutManager = LinearLayoutManager(context)

            // HomeSection constants are singletons, so buttons removed on an earlier pass would
            // otherwise stay gone. For example, a journal button hidden once would not return when
            // the journal becomes available again.
            HomeSection.values().forEach { section ->
                defaultButtons[section]?.let { section.buttons.clear(); section.buttons.addAll(it) }
            }
            // A copy, so removing sections here leaves the enum untouched.
            val sections = ArrayList(HomeSection.values().asList())

            // With a null features list, each `== false` test is false, so nothing is removed and
            // every section and button stays.
            if (features?.contains(AvailableSection.spa) == false) {
                sections.remove(HomeSection.Spa)
            }
            if (features?.contains(AvailableSection.fitness) == false) {
                sections.remove(HomeSection.Fitness)
            }
            if (features?.contains(AvailableSection.courses) == false) {
                // The section is found by its title resource rather than by constant. If no
                // section matches, the removal is skipped.
                sections.firstOrNull { it.titleRes == R.string.home_button_section_fitness_title }?.buttons?.remove(HomeButton.Courses)
            }
            if (features?.contains(AvailableSection.forChildren) == false) {
                sections.firstOrNull { it.titleRes == R.string.home_button_section_fitness_title }?.buttons?.remove(HomeButton.Children)
            }
            if (features?.contains(AvailableSection.journal) == false) {
                sections.firstOrNull { it.titleRes == R.string.home_button_section_other_title }?.buttons?.remove(HomeButton.Journal)
            }

            if (features?.contains(AvailableSection.podcast) == false) {
                sections.firstOrNull { it.titleRes == R.string.home_button_section_other_title }?.buttons?.remove(HomeButton.Podcast)
            }

            // Drops the Other section once it has no buttons left, for example after both journal
            // and podcast were removed from it.
            if (sections.firstOrNull { it.titleRes == R.string.home_button_section_other_title }?.buttons.isNullOrEmpty()) {
                sections.remove(HomeSection.Other)
            }

            // Any status other than unauthorized, including a null profile value, adds the booking
            // buttons. The contains checks keep a button from being added twice.
            if (viewModel.userProfile.value?.status != Profile.ProfileState.unauthorized) {
                sections.firstOrNull { it.titleRes == R.string.home_button_section_fitness_title }?.buttons?.let {
                    if (!it.contains(HomeButton.FitnessBooking)) {
                        it.add(HomeButton.FitnessBooking)
                    }
                }
                sections.firstOrNull { it.titleRes == R.string.home_button_section_spa_title }?.buttons?.let {
                    if (!it.contains(HomeButton.SpaBooking)) {
                        it.add(HomeButton.SpaBooking)
                    }
                }
            } else {
                // Signed-out users get no Membership section.
                sections.remove(HomeSection.Membership)
            }

            // A fresh adapter receives the filtered list together with the view model.
            val adapter = HomeSectionAdapter(binding.root.context, sections, viewModel)
            binding.rvSections.adapter = adapter
        })

        // The blocking-banner observer is registered only when isWorldClassApp() holds for the
        // activity.
        if (requireActivity().isWorldClassApp()) {
            viewModel.blockingBannerStatuses.observe(viewLifecycleOwner, Observer {
                if (isFirstLaunch) {
                    when (it) {
                        // A required update opens the blocker screen, while a preferable one only
                        // shows a dismissible bottom sheet.
                        BlockingBannerStatusesSections.updateRequired -> {
                            startActivity(Intent(requireActivity(), BlockerActivity::class.java))
                            viewModel.navigated()
                        }
                        BlockingBannerStatusesSections.updatePreferable -> {
                            blockerDialogShow()
                        }
                        else -> {}
                    }
                    isFirstLaunch = false
                }
            })
        }

        // Passes the chosen event to the details screen as JSON under "userActivity".
        viewModel.selectedEvent.observe(viewLifecycleOwner, Observer {
            it?.let { event ->
                this.activity?.let {
                    val bundle = Bundle()
                    bundle.putString("userActivity", event.toJsonString())
                    HostActivityBuilder(it, FragmentType.UserActivityDetails).bundle(bundle)
                        .launch()
                }
                viewModel.navigated()
            }
        })

        // Personal booking for fitness. The spa observer below differs only in direction.
        viewModel.navigateToFitnessBooking.observe(viewLifecycleOwner, Observer {
            it?.let {
                this.activity?.let {
                    val bundle = Bundle()
                    bundle.putSerializable("serviceDirection", ServiceDirection.fitness)
                    HostActivityBuilder(it, FragmentType.BookingPersonal).bundle(bundle).launch()
                }
                viewModel.navigated()
            }
        })

        // Employee list for the fitness direction.
        viewModel.navigateToFitnessEmployees.observe(viewLifecycleOwner, Observer {
            it?.let {
                this.activity?.let {
                    val bundle = Bundle()
                    bundle.putSerializable("serviceDirection", ServiceDirection.fitness)
                    HostActivityBuilder(it, FragmentType.EmployeeList).bundle(bundle).launch()
                }
                viewModel.navigated()
            }
        })

        // Personal booking for the spa direction.
        viewModel.navigateToSpaBooking.observe(viewLifecycleOwner, Observer {
            it?.let {
                this.activity?.let {
                    val bundle = Bundle()
                    bundle.putSerializable("serviceDirection", ServiceDirection.spa)
                    HostActivityBuilder(it, FragmentType.BookingPersonal).bundle(bundle).launch()
                }
                viewModel.navigated()
            }
        })

        // Employee list for the spa direction.
        viewModel.navigateToSpaEmployees.observe(viewLifecycleOwner, Observer {
            it?.let {
                this.activity?.let {
                    val bundle = Bundle()
                    bundle.putSerializable("serviceDirection", ServiceDirection.spa)
                    HostActivityBuilder(it, FragmentType.EmployeeList).bundle(bundle).launch()
                }
                viewModel.navigated()
            }
        })

        // Opens the membership freeze screen with no extras.
        viewModel.navigateToFreeze.observe(viewLifecycleOwner, Observer {
            it?.let {
                this.activity?.let {
                    HostActivityBuilder(it, FragmentType.MembershipFreeze).launch()
                }
                viewModel.navigated()
            }
        })

        // Podcast link, confirmed through the same dialog as the journal.
        viewModel.navigateToPodcast.observe(viewLifecycleOwner, Observer {
            it?.let {
                openBrowser(getString(R.string.home_podcast_link))
                viewModel.navigated()
            }
        })

        // Tax deduction link, also confirmed through openBrowser.
        viewModel.navigateToTaxDeduction.observe(viewLifecycleOwner, Observer {
            it?.let {
                openBrowser(getString(R.string.home_tax_deduction_link))
                viewModel.navigated()
            }
        })

        return binding.root
    }

    /**
     * Sorts with BannerOrderComparator and pads both ends for wrap-around paging. For example,
     * sorted [A, B, C] becomes [C, A, B, C, A], and page 1 (A) is selected without animation. An
     * empty list leaves the previous banners in place.
     */
    private fun updateBannersItems(banners: ArrayList<DashboardBanner>, it: ArrayList<DashboardBanner>) {
        if (banners.isNotEmpty()) {
            val list = it.sortedWith(BannerOrderComparator())
                .toMutableList()
            // Surround the sorted list with copies of its last and first banners
            val firstBanner = list.last()
            val lastBanner = list.first()
            list.add(0, firstBanner)
            list.add(lastBanner)

            val bannerItemList = list.map { DashboardBannerItem(it) }
            bannerAdapter.update(bannerItemList)
            // Looked up through the view, which is null if the view is already gone. In that case
            // the page is not moved.
            view?.findViewById<ViewPager2>(R.id.vpBanners)?.setCurrentItem(1, false)
        }
    }

    /**
     * Launches the host activity for the given type with an empty bundle. Nothing happens when the
     * fragment is detached.
     */
    private fun navigateTo(fragmentType: FragmentType) {
        this.activity?.let {
            val bundle = Bundle()
            HostActivityBuilder(it, fragmentType).bundle(bundle).launch()
        }
    }

    /**
     * The dialog shows the URL cut at its first "?", so "page?ref=app" appears as "page". The full
     * URL, with parameters, is what the chooser opens.
     */
    private fun openBrowser(urlString: String) {
        val urlWithoutParams = String.format(getString(R.string.home_dialog_magazine_message), urlString.substringBefore("?"))
        val dialog = CommonDialog(urlWithoutParams, null, true)
        dialog.setOnOkClick {
            startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_VIEW, Uri.parse(urlString)),
                    getString(R.string.home_browser_chooser_title)
                )
            )
            dialog.dismiss()
        }
        dialog.show(childFragmentManager, "openBrowser")
    }

    /**
     * Same confirm-then-open flow as openBrowser, but uses the special-offer message and the
     * "adDialog" tag.
     */
    private fun showNavigateToAdDialog(url: String) {
        val urlWithoutParams = String.format(getString(R.string.home_dialog_special_offer_message), url.substringBefore("?"))
        val dialog = CommonDialog(urlWithoutParams, null, true)
        dialog.setOnOkClick {
            startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_VIEW, Uri.parse(url)),
                    getString(R.string.home_browser_chooser_title)
                )
            )
            dialog.dismiss()
        }
        dialog.show(childFragmentManager, "adDialog")
    }

    /**
     * Reloads on every return to the screen, so results from launched screens show up without a
     * manual refresh.
     */
    override fun onResume() {
        viewModel.updateUserProfile()
        viewModel.loadData()
        viewModel.getBannersList()
        viewModel.updateAvailableFeatures()
        super.onResume()
    }

    /**
     * Only RESULT_OK reacts. A cancelled payment or sign-in leaves the state as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestCodePayment && resultCode == Activity.RESULT_OK) {
            viewModel.loadData()
        }
        if (requestCode == requestCodeSignIn && resultCode == Activity.RESULT_OK) {
            viewModel.updateUserProfile()
        }
    }

    /**
     * Clears the handler's what-0 messages so none run after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mainHandler.removeMessages(0)
    }

    /**
     * Shown in the child fragment manager, so it is tied to this fragment's lifecycle.
     */
    private fun blockerDialogShow() {
        val dialog = BlockerBottomSheetDialog()
        dialog.show(childFragmentManager, "BlockerBottomSheetDialog")
    }
}
