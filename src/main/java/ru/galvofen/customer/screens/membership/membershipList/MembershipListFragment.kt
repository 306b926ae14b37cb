/*
 * Shows the customer's memberships as a list of cards split into two tabs by customer type, and
 * turns card taps, card buttons and menu items into navigation, payment or activation. The view
 * model holds the list, the current customer type and one-shot navigation values; the fragment
 * observes each, opens the matching screen or dialog, then calls navigated() on the view model.
 * The card binder picks each card's status tag, bottom text rows and action button from the
 * membership's use type, status and payment status. A local broadcast carrying a membership as
 * JSON updates one entry, and a successful payment result reloads the list for the current
 * customer type.
 */
package ru.galvofen.customer.screens.membership.membershipList

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.item_membership_card.view.*
import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.FragmentMembershipListBinding
import ru.galvofen.customer.dialogs.CommonDialog
import ru.galvofen.customer.extensions.gone
import ru.galvofen.customer.models.Membership
import ru.galvofen.customer.models.MembershipCustomerType
import ru.galvofen.customer.models.MembershipPaymentStatus
import ru.galvofen.customer.models.MembershipStatus
import ru.galvofen.customer.models.MembershipUseType
import ru.galvofen.customer.models.PaymentObject
import ru.galvofen.customer.models.PaymentPreparationRequestObject
import ru.galvofen.customer.models.PaymentType
import ru.galvofen.customer.navigation.FragmentType
import ru.galvofen.customer.navigation.HostActivityBuilder
import ru.galvofen.customer.network.gson
import ru.galvofen.customer.screens.ViewPagerFragment
import ru.galvofen.customer.screens.payment.PaymentActivity
import ru.galvofen.customer.utils.BaseRecyclerAdapter
import ru.galvofen.customer.utils.joinToStringMembershipGyms
import ru.galvofen.customer.utils.selectTabByTag
import ru.galvofen.customer.utils.toCurrencyString
import ru.galvofen.customer.utils.toJsonString
import ru.galvofen.customer.widgets.StatusTagView

class MembershipListFragment : ViewPagerFragment() {

    /**
     * The action and extra key that updateMembershipReceiver matches. A sender must broadcast
     * locally with action UPDATE_MEMBERSHIP and put the membership as a JSON string under
     * MEMBERSHIP_DATA.
     */
    companion object {
        const val UPDATE_MEMBERSHIP = "updateMembership"
        const val MEMBERSHIP_DATA = "membershipData"
    }

    private lateinit var viewModel: MembershipListViewModel
    private lateinit var binding: FragmentMembershipListBinding

    /**
     * Passed to startActivityForResult when opening PaymentActivity and compared in
     * onActivityResult, so only results from that launch trigger a reload.
     */
    private val requestCodePayment = 4455

    /**
     * Binds each Membership to an item_membership_card view. Item views are recycled, so each bind
     * first resets visibility, text styles, client rows and policy text to a default. The branches
     * below then hide, fill or restyle only the views they need, and any view a branch does not
     * touch keeps that default.
     */
    val adapter = BaseRecyclerAdapter.create(arrayListOf<Membership>(), R.layout.item_membership_card, object : BaseRecyclerAdapter.OnViewLoadedListener {
        override fun onViewLoaded(itemView: View, any: Any, position: Int, adapter: BaseRecyclerAdapter) {

            // The adapter is created with a Membership list and fed only from membershipList, so
            // the cast assumes every item is a Membership.
            val membership = any as Membership

            itemView.btnAction.visibility = View.VISIBLE
            itemView.tvBottom1.visibility = View.VISIBLE
            itemView.tvBottom2.visibility = View.VISIBLE
            itemView.tvBottom3.visibility = View.VISIBLE
            itemView.tvBottom4.visibility = View.VISIBLE
            itemView.divider2.visibility = View.VISIBLE

            // setTextAppearance(int) exists only from API 23 (M); older versions need the overload
            // that takes a Context. The default styles make rows 1 and 3 headers and rows 2 and 4
            // light text, which fits the amount and due-date layout of unpaid cards. The paid
            // branch swaps them.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                itemView.tvBottom1.setTextAppearance(R.style.BaseHeaderText_H1)
                itemView.tvBottom2.setTextAppearance(R.style.BaseRegularText_Light_Large)
                itemView.tvBottom3.setTextAppearance(R.style.BaseHeaderText_H1)
                itemView.tvBottom4.setTextAppearance(R.style.BaseRegularText_Light_Large)
            } else {
                itemView.tvBottom1.setTextAppearance(requireContext(), R.style.BaseHeaderText_H1)
                itemView.tvBottom2.setTextAppearance(requireContext(), R.style.BaseRegularText_Light_Large)
                itemView.tvBottom3.setTextAppearance(requireContext(), R.style.BaseHeaderText_H1)
                itemView.tvBottom4.setTextAppearance(requireContext(), R.style.BaseRegularText_Light_Large)
            }

            // The client rows start hidden and are shown only when the customer loop below finds
            // someone other than the owner.
            itemView.divider1.visibility = View.GONE
            itemView.tvClientTitle.visibility = View.GONE
            itemView.tvClientName.visibility = View.GONE
            // The policy string resource holds HTML with two %s placeholders, each filled with a
            // link target. The movement method set next makes the resulting links clickable inside
            // the card.
            itemView.tvPolicy.text = HtmlCompat.fromHtml(String.format(getString(R.string.common_policy), "https://www.sportclub.example", "https://www.sportclub.example"), HtmlCompat.FROM_HTML_MODE_COMPACT)
            itemView.tvPolicy.movementMethod = LinkMovementMethod.getInstance()


            Glide.with(itemView.context).load(membership.photo).into(itemView.image)
            itemView.tvTitle.text = membership.name
            itemView.tvDescription.text = membership.shortDescription
            // A null freezing count is shown as "0"; otherwise the number is printed as is, so 3
            // becomes "3".
            itemView.tvFreezeCount.text = if (membership.freezing == null) "0" else membership.freezing.toString()
            itemView.tvBonusServiceCount.text = membership.serviceQuantity.toString()
            itemView.tvMembershipCardId.text = String.format(getString(R.string.common_number), membership.code)

            // The gym access rows appear only for a non-empty list. A null list and an empty list
            // both hide them, and null entries are dropped before the names are joined.
            if (membership.gymList == null) {
                itemView.tvGymAccess.visibility = View.GONE
                itemView.tvGymAccessTitle.visibility = View.GONE
            } else {
                if (membership.gymList.isNotEmpty()) {
                    itemView.tvGymAccess.visibility = View.VISIBLE
                    itemView.tvGymAccessTitle.visibility = View.VISIBLE
                    itemView.tvGymAccess.text = itemView.context.joinToStringMembershipGyms(ArrayList(membership.gymList.filterNotNull()))
                } else {
                    itemView.tvGymAccess.visibility = View.GONE
                    itemView.tvGymAccessTitle.visibility = View.GONE
                }
            }

            // Shows the first customer whose uid differs from the owner's uid, then stops. With a
            // null owner, owner?.uid is null, so the first customer with a non-null uid is shown.
            // If no customer differs, the client rows stay hidden.
            if (membership.customerList != null) {
                for (customer in membership.customerList) {
                    if (membership.owner?.uid != customer?.uid) {
                        itemView.divider1.visibility = View.VISIBLE
                        itemView.tvClientTitle.visibility = View.VISIBLE
                        itemView.tvClientName.visibility = View.VISIBLE
                        itemView.tvClientName.text = customer?.name
                        break
                    }
                }
            }

            // Only forUse memberships get a status tag and payment-dependent rows. Every other use
            // type falls to the else branch and gets the transfer layout.
            if (membership.useType == MembershipUseType.forUse) {

                // Maps status to tag text, icon and color. A status not listed here leaves the tag
                // untouched by this bind.
                when (membership.status) {
                    /*Активный абонемент с датами заморозки отображается как замороженный*/
                    MembershipStatus.active -> {
                        // The active tag is used only when both freezing dates are null; a single
                        // freezing date is enough to show the blue frozen tag instead.
                        if (membership.freezingStartDate == null && membership.freezingEndDate == null) {
                            itemView.tagStatus.setup(getString(R.string.membership_list_active_tag_title), R.drawable.ic_ok, tagColorBackground = R.color.green)
                        } else {
                            // Each freezing date is formatted as day.month, so a freeze from 5
                            // March to 20 March fills the tag's two placeholders with "05.03" and
                            // "20.03".
                            itemView.tagStatus.setup(String.format(
                                getString(R.string.membership_list_frozen_tag_title),
                                membership.freezingStartDate?.toString("dd.MM"),
                                membership.freezingEndDate?.toString("dd.MM")
                            ), R.drawable.ic_pause, tagColorBackground = R.color.blue)
                        }
                    }

                    MembershipStatus.frozen -> {
                        itemView.tagStatus.setup(String.format(
                            getString(R.string.membership_list_frozen_tag_title),
                            membership.freezingStartDate?.toString("dd.MM"),
                            membership.freezingEndDate?.toString("dd.MM")
                        ), R.drawable.ic_pause, tagColorBackground = R.color.blue)
                    }

                    MembershipStatus.locked -> {
                        itemView.tagStatus.setup(getString(R.string.membership_list_stopped_tag_title), R.drawable.ic_stop, tagColorBackground = R.color.red)
                    }

                    MembershipStatus.inactive -> {
                        itemView.tagStatus.setup(getString(R.string.membership_list_awaiting_payment_tag_title), R.drawable.ic_debt, tagColorBackground = R.color.yellow)
                    }

                    MembershipStatus.paused -> {
                        itemView.tagStatus.setup(getString(R.string.membership_list_paused_tag_title), R.drawable.ic_pause, tagColorBackground = R.color.gray)
                    }

                    MembershipStatus.pending -> {
                        itemView.tagStatus.setup(getString(R.string.membership_list_wait_for_activation_tag_title), R.drawable.ic_clock, tagColorBackground = R.color.yellow)
                    }
                    else -> {
                    }
                }

                // Payment status decides the bottom rows and the action button. Any status not
                // listed keeps the default rows and button from the reset above.
                when (membership.paymentStatus) {
                    MembershipPaymentStatus.waiting -> {
                        // Nothing changes unless paymentSchedule is non-null. Only the first
                        // schedule entry is used: its amount goes to row 1 and its due date to row
                        // 2, and rows 3 and 4 are hidden. A non-null but empty schedule still
                        // shows the policy and the Pay button, but rows 1 and 2 get no new text.
                        if (membership.paymentSchedule != null) {
                            gone(itemView.tvBottom3)
                            gone(itemView.tvBottom4)
                            if (!membership.paymentSchedule.isNullOrEmpty()) {
                                itemView.tvBottom1.text = membership.paymentSchedule[0]?.amount?.toCurrencyString(requireContext())
                                itemView.tvBottom2.text = String.format(getString(R.string.membership_list_until_title), membership.paymentSchedule[0]?.date?.toString("dd.MM.yyyy"))
                            }
                            itemView.tvPolicy.visibility = View.VISIBLE
                            itemView.btnAction.text = getString(R.string.membership_list_button_pay_title)
                            itemView.btnAction.visibility = View.VISIBLE
                            // Asks the view model to prepare a payment with this membership as a
                            // single pack item. The paymentPreparation observer in onCreateView
                            // then opens PaymentActivity. A null uid makes the click do nothing.
                            itemView.btnAction.setOnClickListener {
                                membership.uid?.let { uid ->
                                    viewModel.setPaymentPreparation(PaymentPreparationRequestObject(arrayListOf(PaymentObject(uid, PaymentType.pack)), null))
                                }
                            }
                        }
                    }
                    // Shows the same amount and due date as waiting, but hides the policy and the
                    // button because the payment is already being confirmed. A null or empty
                    // schedule leaves the card at its defaults.
                    MembershipPaymentStatus.confirming -> {
                        if (!membership.paymentSchedule.isNullOrEmpty()) {
                            gone(itemView.tvBottom3)
                            gone(itemView.tvBottom4)
                            itemView.tvPolicy.visibility = View.GONE
                            itemView.tvBottom1.text = membership.paymentSchedule[0]?.amount?.toCurrencyString(requireContext())
                            itemView.tvBottom2.text = String.format(getString(R.string.membership_list_until_title), membership.paymentSchedule[0]?.date?.toString("dd.MM.yyyy"))
                            itemView.btnAction.visibility = View.GONE
                        }
                    }
                    // The swapped styles turn rows 1 and 3 into light labels and rows 2 and 4 into
                    // header values. This gives two label/date pairs, "active from" with the start
                    // date and "active until" with the end date, and each pair is hidden when its
                    // date is null.
                    MembershipPaymentStatus.paid -> {
                        itemView.tvPolicy.visibility = View.GONE
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            itemView.tvBottom1.setTextAppearance(R.style.BaseRegularText_Light_Large)
                            itemView.tvBottom2.setTextAppearance(R.style.BaseHeaderText_H2)
                            itemView.tvBottom3.setTextAppearance(R.style.BaseRegularText_Light_Large)
                            itemView.tvBottom4.setTextAppearance(R.style.BaseHeaderText_H2)
                        } else {
                            itemView.tvBottom1.setTextAppearance(requireContext(), R.style.BaseRegularText_Light_Large)
                            itemView.tvBottom2.setTextAppearance(requireContext(), R.style.BaseHeaderText_H2)
                            itemView.tvBottom3.setTextAppearance(requireContext(), R.style.BaseRegularText_Light_Large)
                            itemView.tvBottom4.setTextAppearance(requireContext(), R.style.BaseHeaderText_H2)
                        }
                        if (membership.startDate != null) {
                            itemView.tvBottom1.visibility = View.VISIBLE
                            itemView.tvBottom2.visibility = View.VISIBLE
                            itemView.tvBottom1.text = getString(R.string.membership_list_active_from_title)
                            itemView.tvBottom2.text = membership.startDate.toString("dd.MM.yyyy")
                        } else {
                            itemView.tvBottom1.visibility = View.GONE
                            itemView.tvBottom2.visibility = View.GONE
                        }
                        if (membership.endDate != null) {
                            itemView.tvBottom3.visibility = View.VISIBLE
                            itemView.tvBottom4.visibility = View.VISIBLE
                            itemView.tvBottom3.text = getString(R.string.membership_list_active_until_title)
                            itemView.tvBottom4.text = membership.endDate.toString("dd.MM.yyyy")
                        } else {
                            itemView.tvBottom3.visibility = View.GONE
                            itemView.tvBottom4.visibility = View.GONE
                        }
                        // A paid but pending membership hides the end-date pair whatever its value
                        // and shows an Activate button. The click goes to setActivationMembership,
                        // then the activationMembership observer shows a confirmation dialog, and
                        // OK there calls activateMembership.
                        if (membership.status == MembershipStatus.pending) {
                            itemView.tvBottom3.visibility = View.GONE
                            itemView.tvBottom4.visibility = View.GONE
                            itemView.btnAction.visibility = View.VISIBLE
                            itemView.btnAction.text = getString(R.string.membership_list_activate_title)
                            itemView.btnAction.setOnClickListener {
                                viewModel.setActivationMembership(membership)
                            }
                        } else {
                            itemView.btnAction.visibility = View.GONE
                        }
                    }
                    else -> {
                    }
                }
            } else { // membership for transfer
                // Transfer cards show only the yellow tag and the card header. All bottom rows,
                // the policy, the button and the second divider are hidden.
                itemView.tagStatus.setup(getString(R.string.membership_list_for_transfer_tag_title), R.drawable.ic_clock, tagColorBackground = R.color.yellow)
                itemView.tvPolicy.visibility = View.GONE
                itemView.tvBottom1.visibility = View.GONE
                itemView.tvBottom2.visibility = View.GONE
                itemView.tvBottom3.visibility = View.GONE
                itemView.tvBottom4.visibility = View.GONE
                itemView.btnAction.visibility = View.GONE
                itemView.divider2.visibility = View.GONE
            }
        }

        // A tap on the card body is passed to the view model; the selectedMembership observer then
        // opens the details screen.
        override fun onViewClicked(itemView: View, any: Any, position: Int, adapter: BaseRecyclerAdapter) {
            viewModel.navigateToMembershipDetails(any as Membership)
        }
    })

    /**
     * Parses the broadcast's JSON extra into a Membership and hands it to the view model to
     * update. Intents with any other action are ignored.
     */
    private val updateMembershipReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null && intent.action != null && intent.action == UPDATE_MEMBERSHIP) {
                val membership = gson.fromJson(intent.getStringExtra(MEMBERSHIP_DATA), Membership::class.java)
                viewModel.updateMembership(membership)
            }
        }
    }

    /**
     * Wiring order matters: the view model must exist before setupTabLayout and before the
     * observers, because they all use it. Every observer is bound to viewLifecycleOwner, so it
     * stops when the view is destroyed.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        setHasOptionsMenu(true)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_membership_list, container, false)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(MembershipListViewModel::class.java)
        binding.viewModel = viewModel
        setupBaseViewModel(viewModel)

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        setupTabLayout()

        // Reloads the list for the current customer type and hides the refresh spinner at once
        // instead of waiting for the load to finish. If customerType has no value, nothing is
        // reloaded.
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.customerType.value?.let { viewModel.loadData(it) }
            binding.swipeRefresh.isRefreshing = false
        }

        // A null list is ignored, so the adapter keeps its previous items.
        viewModel.membershipList.observe(viewLifecycleOwner, {
            if (it != null)
                adapter.setItems(it)
        })

        // Opens the details screen with the membership as JSON and the current customer type as a
        // serializable. navigated() is called after the membership is handled, even when no
        // activity is attached.
        viewModel.selectedMembership.observe(viewLifecycleOwner, { membership ->
            if (membership != null) {
                activity?.let {
                    HostActivityBuilder(it, FragmentType.MembershipDetails).bundle(Bundle().also { bundle ->
                        bundle.putString("membership_data", membership.toJsonString())
                        bundle.putSerializable("customer_type", viewModel.customerType.value)
                    }).launch()
                }

                viewModel.navigated()
            }
        })

        // The payment screen is started from the fragment, so its result comes back to this
        // fragment's onActivityResult with requestCodePayment.
        viewModel.paymentPreparation.observe(viewLifecycleOwner, {
            if (it != null) {
                activity?.let { c ->
                    val intent = Intent(c, PaymentActivity::class.java)
                    intent.putExtra("paymentPreparation", it.toJsonString())
                    startActivityForResult(intent, requestCodePayment)
                }

                viewModel.navigated()
            }

        })

        viewModel.activationMembership.observe(viewLifecycleOwner, {
            if (it != null) {
                showActivationDialog(it)
                viewModel.navigated()
            }
        })

        // The receiver is registered here and removed in onDestroy, so updates reach the view
        // model for as long as the fragment exists.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(updateMembershipReceiver, IntentFilter(UPDATE_MEMBERSHIP))

        // Keeps the selected tab in step with the view model's customer type by selecting the tab
        // whose tag matches it.
        viewModel.customerType.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.tabLayout.selectTabByTag(it)
            }
        }

        // The buy menu item goes through the view model; this observer opens the price list and
        // then calls navigated().
        viewModel.navigateToBuyMembership.observe(viewLifecycleOwner) {
            if (it != null) {
                activity?.let { c ->
                    HostActivityBuilder(c, FragmentType.MembershipPriceList).launch()
                }
                viewModel.navigated()
            }
        }

        // Forces the options menu to be rebuilt, so onCreateOptionsMenu runs, inflates the menu
        // and sets the title for this page.
        activity?.invalidateOptionsMenu()

        return binding.root
    }

    private fun setupTabLayout() {
        // The personal tab is added already selected, before the listener exists, so this first
        // selection does not call setCustomerType. The second tab carries the other customer type.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.membership_list_personal_tab_title)).setTag(MembershipCustomerType.self), true)
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.membership_list_other_tab_title)).setTag(MembershipCustomerType.other))
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Both tabs carry a MembershipCustomerType tag, so the cast holds for every tab
                // added here. Reselecting a tab does nothing.
                viewModel.setCustomerType(tab?.tag as MembershipCustomerType)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    /**
     * The title is set here, so it is applied again every time the menu is rebuilt.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.membership_menu, menu)

        activity?.setTitle(R.string.membership_list_navigation_bar_title)
    }

    /**
     * Buy goes through the view model's navigation LiveData, while the guest list is launched
     * directly. Other item ids are left to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        Log.e("MembershipListFr", "On options item selected")
        when (item.itemId) {
            R.id.action_buy_membership -> {
                viewModel.navigateToBuyMembership()
            }
            R.id.action_guest_list -> activity?.let { HostActivityBuilder(it, FragmentType.GuestList).launch() }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Removes the receiver registered in onCreateView. The fragment is still attached during
     * onDestroy, so requireContext is available here.
     */
    override fun onDestroy() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(updateMembershipReceiver)
        super.onDestroy()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful result from the payment launch reloads the current tab. A cancelled
        // payment or a missing customer type changes nothing.
        if (requestCode == requestCodePayment && resultCode == Activity.RESULT_OK) {
            viewModel.customerType.value?.let { viewModel.loadData(it) }
        }
    }

    /**
     * Asks for confirmation before activating. OK closes the dialog and then asks the view model
     * to activate this membership. The dialog is shown through childFragmentManager under the tag
     * "activationDialog".
     */
    private fun showActivationDialog(membership: Membership) {
        val dialog = CommonDialog(getString(R.string.membership_list_alert_activate_title), null, true)
        dialog.setOnOkClick {
            dialog.dismiss()
            viewModel.activateMembership(membership)
        }

        dialog.show(childFragmentManager, "activationDialog")
    }

}
