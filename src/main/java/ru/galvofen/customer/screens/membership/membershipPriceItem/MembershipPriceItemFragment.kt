/*
 * Shows one membership price offer and lets the user continue to ordering it. onCreateView reads
 * the gym id, the JSON-encoded price-list item and customer, and the customer-picker flag from the
 * arguments, passes them to the view model and starts loadData. It then observes the view model's
 * LiveData to fill the header image, the bonus-service and gift lists, the gym description and a
 * payment-schedule block built from inflated row views. Other observers react to one-off
 * navigation events. The customer picker reports back through onActivityResult, which stores the
 * chosen customer and reloads the data.
 */
package ru.galvofen.customer.screens.membership.membershipPriceItem

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide

import kotlinx.android.synthetic.main.item_membership_payment_schedule.view.imgArrow
import kotlinx.android.synthetic.main.item_membership_payment_schedule.view.tvPrice
import kotlinx.android.synthetic.main.item_membership_payment_schedule.view.tvPriceOld
import kotlinx.android.synthetic.main.item_membership_service.view.*

import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.FragmentMembershipPriceItemBinding
import ru.galvofen.customer.dialogs.CommonDialog
import ru.galvofen.customer.models.MembershipPaymentType
import ru.galvofen.customer.models.MembershipPriceItemPaymentSchedule
import ru.galvofen.customer.models.MembershipPriceListItem
import ru.galvofen.customer.models.MembershipService
import ru.galvofen.customer.models.SimpleData
import ru.galvofen.customer.navigation.FragmentType
import ru.galvofen.customer.navigation.HostActivityBuilder
import ru.galvofen.customer.network.gson
import ru.galvofen.customer.screens.BaseFragment
import ru.galvofen.customer.screens.membership.customerPicker.CustomerPickerActivity
import ru.galvofen.customer.screens.membership.membershipOrder.MembershipOrderData
import ru.galvofen.customer.utils.BaseRecyclerAdapter
import ru.galvofen.customer.utils.joinToStringMembershipGyms
import ru.galvofen.customer.utils.toCurrencyString
import ru.galvofen.customer.utils.toJsonString

class MembershipPriceItemFragment : BaseFragment() {

    companion object {
        const val INPUT_MEMBERSHIP_PRICE_LIST_ITEM = "membershipPriceListItem"
        const val INPUT_ENABLE_CUSTOMER_PICKER = "showCustomerPicker"
        const val INPUT_GYM_ID = "gymId"
        const val INPUT_CUSTOMER_SIMPLE_DATA = "customerSimpleData"
    }

    /**
     * Sent with the picker launch and matched in onActivityResult, so results from other launches
     * are ignored.
     */
    private val requestCodeCustomer = 1923

    private lateinit var binding: FragmentMembershipPriceItemBinding
    private lateinit var viewModel: MembershipPriceItemViewModel

    /**
     * Rows are bound in onViewLoaded. A null quantity counts as 0, and the quantity label is
     * hidden below 2, so a quantity of 3 shows the plural text while 1 shows none. The image and
     * short description come only from the first entry, so a null or empty entryList loads a null
     * image and leaves the description empty.
     */
    private val adapterBonusServices =
        BaseRecyclerAdapter.create<MembershipService>(
            ArrayList(),
            R.layout.item_membership_service,
            object: BaseRecyclerAdapter.OnViewLoadedListener {
                override fun onViewLoaded(itemView: View, any: Any, position: Int, adapter: BaseRecyclerAdapter) {
                    val item = any as MembershipService
                    itemView.tvQuantity.text = resources.getQuantityString(R.plurals.common_plural_service, item.quantity ?: 0, item.quantity ?: 0)
                    itemView.tvQuantity.visibility = if ((item.quantity ?: 0) < 2) View.GONE else View.VISIBLE
                    Glide.with(itemView.imgService)
                        .load(item.entryList?.firstOrNull()?.photo)
                        .into(itemView.imgService)
                    itemView.tvTitle.text = item.name
                    itemView.tvDescription.text = item.entryList?.firstOrNull()?.shortDescription
                }
            })

    private val adapterGifts =
        BaseRecyclerAdapter.create<SimpleData>(ArrayList(), R.layout.item_membership_gift, GiftItemViewLoadedListener())

    /**
     * Tracks whether the payment schedule is expanded past its first row; the click listener in
     * setupPaymentScheduleListView flips it on each click.
     */
    private var paymentScheduleShowed = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Without this, onCreateOptionsMenu is never called and the screen title below is never
        // set.
        setHasOptionsMenu(true)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_membership_price_item, container, false)
        binding.lifecycleOwner = this

        val application = requireNotNull(activity).application
        val viewModelFactory = MembershipPriceItemViewModelFactory(application)
        viewModel = ViewModelProvider(this, viewModelFactory).get(MembershipPriceItemViewModel::class.java)
        binding.viewModel = viewModel
        setupBaseViewModel(viewModel)

        setupBonusServicesRecycler()
        setupGiftsAdapter()

        // getBoolean returns false when the key is absent, so the picker stays disabled unless the
        // caller enables it.
        arguments?.let {
            viewModel.enableCustomerPicker(it.getBoolean(INPUT_ENABLE_CUSTOMER_PICKER))
        }

        // The item, the customer and the initial loadData are applied only when a gym id is
        // supplied; without one the screen waits for view-model data from elsewhere.
        arguments?.getString(INPUT_GYM_ID)?.let { gymId ->
            viewModel.setGymId(gymId)

            // Gson returns null for a null JSON string, which is why each parsed argument is
            // checked before use.
            val membershipPriceItem = gson.fromJson(arguments?.getString(INPUT_MEMBERSHIP_PRICE_LIST_ITEM), MembershipPriceListItem::class.java)
            if (membershipPriceItem != null) {
                viewModel.setMembershipPriceListItem(membershipPriceItem)
            }

            val customer = gson.fromJson(arguments?.getString(INPUT_CUSTOMER_SIMPLE_DATA), SimpleData::class.java)
            if (customer != null) {
                viewModel.setCustomer(customer)
            }

            viewModel.loadData()
        }

        viewModel.membershipPriceListItem.observe(viewLifecycleOwner) { priceListItem ->
            if (priceListItem != null) {
                Glide.with(binding.image.context).load(priceListItem.photo).into(binding.image)
            }
        }

        viewModel.membershipPriceItem.observe(viewLifecycleOwner) { priceItem ->
            if (priceItem != null) {
                // Only an explicit false triggers the unavailable alert; a null flag is treated as
                // available.
                if (priceItem.available == false) {
                    viewModel.setErrorMessage(getString(R.string.buy_membership_details_contract_unavailable_alert))
                }
                priceItem.serviceList?.let {
                    // Null entries are dropped and the rest copied into a fresh ArrayList before
                    // being handed to the adapter.
                    adapterBonusServices.setItems(ArrayList(it.filterNotNull()))
                }
                // The gym description is set only while the fragment has a context and the item
                // has a gym list.
                context?.let { context ->
                    priceItem.gymList?.filterNotNull()?.let {
                        binding.acGymAccess.setDescriptionText(context.joinToStringMembershipGyms(ArrayList(it)))
                    }
                }
                // The schedule block is rebuilt from scratch on every emission of the price item.
                setupPaymentScheduleListView(priceItem.paymentSchedule?.filterNotNull())

            }
        }
        viewModel.giftItems.observe(viewLifecycleOwner, { items ->
            adapterGifts.setItems(items)
        })

        viewModel.showCustomerPicker.observe(viewLifecycleOwner, { showCustomerPicker ->
            if (showCustomerPicker != null) {
                activity?.let {
                    startActivityForResult(Intent(it, CustomerPickerActivity::class.java), requestCodeCustomer)
                }

                // navigated() is called even if no activity was available to launch the picker.
                viewModel.navigated()
            }
        })

        viewModel.showGymList.observe(viewLifecycleOwner, { showGymList ->
            if (showGymList != null) {
                activity?.let {
                    val args = Bundle()
                    // Each gym is converted to SimpleData and the list is serialised to JSON; null
                    // gyms become null entries.
                    args.putString("gymsSimpleData", viewModel.membershipPriceItem.value?.gymList?.map { it?.toSimpleData() }.toJsonString())
                    HostActivityBuilder(it, FragmentType.GymSimpleList)
                        .bundle(args)
                        .launch()
                }

                viewModel.navigated()
            }
        })

        viewModel.navigateToOfferData.observe(viewLifecycleOwner, { navigateToOfferData ->
            if (navigateToOfferData != null) {
                activity?.let {
                    val args = Bundle()
                    args.putString("PriceItemRequestObject", viewModel.membershipPriceItemRequestObject.toJsonString())
                    HostActivityBuilder(it, FragmentType.OfferData).bundle(args).launch()

                    // The customer name is kept in the shared order data only when the picker is
                    // enabled; otherwise it is cleared to null so a previous customer does not
                    // carry over.
                    MembershipOrderData.customerName = if (viewModel.enableCustomerPicker.value == true) viewModel.selectedCustomer.value?.name else null
                }
            }
        })

        viewModel.showEmptyCustomerDialog.observe(viewLifecycleOwner, { showEmptyCustomerDialog ->
            if (showEmptyCustomerDialog != null) {
                CommonDialog(getString(R.string.buy_membership_details_empty_customer_alert)).show(childFragmentManager, "emptyCustomerDialog")
                viewModel.navigated()
            }
        })

        return binding.root
    }

    /**
     * Clears the container first so repeated emissions do not stack rows. For prepayment only the
     * first entry is shown, with no arrow or click. For other types with, say, 3 entries, the
     * collapsed view shows entry 0 with an arrow. A click appends entries 1 and 2, with entry 2
     * flagged as the last, and a second click clears the container and rebuilds entry 0 alone.
     */
    private fun setupPaymentScheduleListView(paymentSchedule: List<MembershipPriceItemPaymentSchedule>?) {
        binding.paymentScheduleLayout.removeAllViews()
        if (paymentSchedule.isNullOrEmpty()) return

        // The payment type is read from the view model's current value rather than from the
        // schedule, so a null type leaves the block empty.
        viewModel.membershipPriceItem.value?.paymentType?.let { paymentType ->
            if (paymentType == MembershipPaymentType.prepayment) {
                setupPaymentScheduleView(paymentSchedule.size, paymentSchedule[0], paymentType, false)
            } else {
                setupPaymentScheduleView(paymentSchedule.size, paymentSchedule[0], paymentType, paymentSchedule.size > 1)
                if (paymentSchedule.size > 1) {
                    // Clicking toggles between the first payment only and the full schedule
                    binding.paymentScheduleLayout.setOnClickListener {
                        if (!paymentScheduleShowed) {
                            paymentSchedule.forEachIndexed { index, item ->
                                if (index > 0) {
                                    setupPaymentScheduleView(paymentSchedule.size, item, paymentType, false, paymentSchedule.last() == item)
                                }
                            }
                        } else {
                            binding.paymentScheduleLayout.removeAllViews()
                            setupPaymentScheduleView(paymentSchedule.size, paymentSchedule[0], paymentType, paymentSchedule.size > 1)
                        }
                        paymentScheduleShowed = !paymentScheduleShowed
                    }
                }
            }
        }
    }

    /**
     * Inflates one schedule row, fills its price and description, and appends it to the schedule
     * container; isLastElement only affects the wording for subscriptions.
     */
    private fun setupPaymentScheduleView(scheduleCount: Int, item: MembershipPriceItemPaymentSchedule, paymentType: MembershipPaymentType, showArrow: Boolean, isLastElement: Boolean = false) {
        val view = LayoutInflater.from(binding.root.context).inflate(R.layout.item_membership_payment_schedule, binding.paymentScheduleLayout, false)
        view.tvPrice.text = item.amountDiscount?.toCurrencyString(view.context)
        // The struck-through old price appears only when the discounted amount differs. For amount
        // 1000 and discount 800, it shows 800 with 1000 crossed out.
        if (item.amountDiscount != item.amount) {
            view.tvPriceOld.text = item.amount?.toCurrencyString(view.context)
            view.tvPriceOld.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        }

        // Only subscriptions get a description. A single-payment schedule uses the single-month
        // text, the last row of a longer schedule uses the from-month text and the others use the
        // month text, each formatted with the row's paymentNumber.
        if (paymentType == MembershipPaymentType.subscribe) {
            if (scheduleCount == 1) {
                view.tvDescription.text = String.format(getString(R.string.buy_membership_details_payment_schedule_single_month), item.paymentNumber)
            } else if (isLastElement) {
                view.tvDescription.text = String.format(getString(R.string.buy_membership_details_payment_schedule_from_month), item.paymentNumber)
            } else {
                view.tvDescription.text = String.format(getString(R.string.buy_membership_details_payment_schedule_month), item.paymentNumber)
            }
        }
        view.imgArrow.visibility = if (showArrow) View.VISIBLE else View.GONE

        binding.paymentScheduleLayout.addView(view)
    }

    private fun setupBonusServicesRecycler() {
        binding.rvBonusServices.layoutManager = LinearLayoutManager(context)
        binding.rvBonusServices.adapter = adapterBonusServices
    }

    private fun setupGiftsAdapter() {
        binding.rvGifts.layoutManager = LinearLayoutManager(context)
        binding.rvGifts.adapter = adapterGifts
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful result for the customer picker is handled. A missing or unparsable
        // extra yields null and nothing changes.
        if (requestCode == requestCodeCustomer && resultCode == Activity.RESULT_OK) {
            gson.fromJson(data?.getStringExtra("customerSimpleData"), SimpleData::class.java)?.let {
                viewModel.setCustomer(it)
                // Data is reloaded after the customer changes so the offer reflects the newly
                // chosen customer.
                viewModel.loadData()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The title is set here because this callback runs only after the options menu is enabled
        // in onCreateView.
        activity?.setTitle(R.string.buy_membership_details_navigation_bar_title)
    }
}
