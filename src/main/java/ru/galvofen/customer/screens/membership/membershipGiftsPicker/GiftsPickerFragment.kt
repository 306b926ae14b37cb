/*
 * Lets the user choose gifts for a membership price item. The request object arrives as JSON in
 * the fragment arguments and is handed to GiftsPickerViewModel. Each gift group becomes a row
 * holding its own nested list of GiftEntriesAdapter entries, and gift and gym choices flow from
 * those entries into the view model. Gym and installment choices are made in separate activities
 * started for result, and the group that opened the gym picker is kept in pickerGiftGroup until
 * its result arrives. When the view model emits a customer order, the chosen gifts are copied to
 * MembershipOrderData and the order screen is launched.
 */
package ru.galvofen.customer.screens.membership.membershipGiftsPicker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.item_gift_picker.view.*
import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.FragmentGiftsPickerBinding
import ru.galvofen.customer.models.GiftType
import ru.galvofen.customer.models.MembershipPriceItemGift
import ru.galvofen.customer.models.MembershipPriceItemGiftGroup
import ru.galvofen.customer.models.MembershipPriceItemRequestObject
import ru.galvofen.customer.models.SimpleData
import ru.galvofen.customer.navigation.FragmentType
import ru.galvofen.customer.navigation.HostActivityBuilder
import ru.galvofen.customer.network.getGson
import ru.galvofen.customer.screens.BaseFragment
import ru.galvofen.customer.screens.membership.membershipInstallmentPicker.InstallmentPickerActivity
import ru.galvofen.customer.screens.membership.membershipOrder.MembershipOrderData
import ru.galvofen.customer.screens.simpleDataPicker.SimpleDataPickerActivity
import ru.galvofen.customer.utils.BaseRecyclerAdapter
import ru.galvofen.customer.utils.getSimpleDataUidArrayFromIntentData
import ru.galvofen.customer.utils.toJsonString

class GiftsPickerFragment : BaseFragment() {

    private lateinit var binding: FragmentGiftsPickerBinding
    internal lateinit var viewModel: GiftsPickerViewModel
    /**
     * These two request codes tell apart the gym-picker result and the installment-picker result
     * in onActivityResult.
     */
    internal val requestCodeGym = 123
    private val requestCodeInstallment = 321
    /**
     * Set just after the gym picker starts and cleared once its gym list is applied. A cancelled
     * picker leaves it set until the next picker opens.
     */
    internal var pickerGiftGroup: MembershipPriceItemGiftGroup? = null

    /**
     * Each bind builds a fresh GiftEntriesAdapter and fresh listeners for its group, so the row's
     * selection state is reloaded from the view model on every notifyDataSetChanged.
     */
    private val adapterGifts = BaseRecyclerAdapter.create(arrayListOf<MembershipPriceItemGiftGroup>(), R.layout.item_gift_picker, object : BaseRecyclerAdapter.OnViewLoadedListener {
        override fun onViewLoaded(itemView: View, any: Any, position: Int, adapter: BaseRecyclerAdapter) {
            val giftGroup = any as MembershipPriceItemGiftGroup
            itemView.rvGiftEntries.layoutManager = LinearLayoutManager(itemView.context)
            giftGroup.giftGroupList?.let { giftList ->
                val adapterGiftEntries = GiftEntriesAdapter(itemView.context, ArrayList(giftList.filterNotNull()), giftGroup)
                adapterGiftEntries.setGymPickerListener(object: GiftEntriesAdapter.OnGymPickerClickListener {
                    override fun onClick(gyms: ArrayList<SimpleData>) {
                        this@GiftsPickerFragment.activity?.let { activity ->
                            val selectedGifts = viewModel.getSelectedGifts(giftGroup.uidGiftGroup)
                            // The picker opens when the group has no selection entry yet, or when
                            // quantity remains and no gyms are picked. For example, quantity 3
                            // with 1 selected and no gyms opens it, but once gyms are set a tap
                            // does nothing until onClear empties them.
                            if (selectedGifts == null || (selectedGifts.quantity - selectedGifts.totalGiftsSelected > 0 && selectedGifts.selectedGyms.size <= 0)) {
                                val intent = Intent(activity, SimpleDataPickerActivity::class.java)
                                intent.putExtra("simpleDataListJson", gyms.toJsonString())
                                // Limit is the access gift quantity, capped by what is still available in the group
                                var count: Int? = null
                                // The limit starts at the access gift's quantity and is cut to
                                // what the group still has. Quantity 2 with available 5 and
                                // selected 4 gives a diff of 1, so the limit is 1; with 2 selected
                                // the diff is 3, so the limit stays 2. Without an access gift no
                                // limit is sent.
                                giftGroup.giftGroupList?.firstOrNull { it?.giftType == GiftType.access }?.quantity?.let { quantity ->
                                        count = quantity
                                        viewModel.getSelectedGifts(giftGroup.uidGiftGroup)?.let { selected ->
                                            giftGroup.availableQuantity?.let { availableQuantity ->
                                                val diff = availableQuantity - selected.totalGiftsSelected
                                                count = if (diff >= quantity) quantity else diff
                                            }
                                        }
                                }
                                // The !! is needed because count is a local var changed inside a
                                // lambda, so Kotlin cannot smart-cast it.
                                if (count != null) intent.putExtra("selectionLimit", count!!)
                                intent.putExtra("preselectedSimpleData", adapterGiftEntries.getSelectedGyms().toJsonString())
                                intent.putExtra("activityTitle", getString(R.string.gym_picker_navigation_bar_title_plural))
                                this@GiftsPickerFragment.startActivityForResult(intent, requestCodeGym)
                                pickerGiftGroup = giftGroup
                            }
                        }
                    }

                    // Clearing sends an empty gym list for this group to the view model.
                    override fun onClear() {
                        viewModel.setSelectedGyms(
                            giftGroup,
                            arrayListOf()
                        )
                    }
                })
                adapterGiftEntries.setGiftClickListener(object : GiftEntriesAdapter.OnGiftClickListener {
                    override fun onClick(gift: MembershipPriceItemGift) {
                        viewModel.setSelectedGift(giftGroup, gift)
                    }
                })
                // Restores the saved gifts and gyms into the new nested adapter. Selection is
                // disabled once the chosen total reaches the quantity, for example 2 of 2.
                viewModel.getSelectedGifts(giftGroup.uidGiftGroup)?.let { selectedGifts ->
                    adapterGiftEntries.setSelectedGifts(selectedGifts.gifts)
                    adapterGiftEntries.setSelectedGyms(selectedGifts.selectedGyms)
                    adapterGiftEntries.setDisableSelection(selectedGifts.quantity - selectedGifts.totalGiftsSelected <= 0)
                }
                itemView.rvGiftEntries.adapter = adapterGiftEntries as RecyclerView.Adapter<RecyclerView.ViewHolder>
            }
            giftGroup.nameGiftGroup?.let {
                itemView.tvTitle.text = it
            }
            giftGroup.availableQuantity?.let {
                // Shows the chosen count, or 0 when the group has no entry, against
                // availableQuantity.
                itemView.tvGiftCount.text = String.format(getString(R.string.gifts_picker_gift_quantity_title), viewModel.getSelectedGifts(giftGroup.uidGiftGroup)?.totalGiftsSelected ?: 0, it)
            }
        }
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Turning the options menu on makes onCreateOptionsMenu run, and that is where the screen
        // title is set.
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gifts_picker, container, false)
        binding.lifecycleOwner = this

        // The view model is scoped to this fragment, so its selections last only as long as the
        // fragment does.
        viewModel = ViewModelProvider(this, GiftsPickerViewModelFactory(requireNotNull(this.activity).application)).get(GiftsPickerViewModel::class.java)

        binding.viewModel = viewModel

        setupBaseViewModel(viewModel)

        binding.rvGifts.layoutManager = LinearLayoutManager(this.context)
        binding.rvGifts.adapter = adapterGifts as RecyclerView.Adapter<RecyclerView.ViewHolder>

        // If the argument is missing, Gson returns null for null input and no request object is
        // set.
        getGson().fromJson(arguments?.getString(INPUT_MEMBERSHIP_PRICE_ITEM_REQUEST_OBJECT_DATA), MembershipPriceItemRequestObject::class.java)?.let { requestObject ->
            viewModel.setRequestObject(requestObject)
        }

        viewModel.selectedGifts.observe(viewLifecycleOwner, Observer {
            // Any non-null update redraws every group row, which also rebuilds all the nested
            // adapters.
            if (it != null) adapterGifts.notifyDataSetChanged()
        })
        viewModel.giftsToChoose.observe(viewLifecycleOwner, Observer {
            // An empty or null list is ignored, so the rows already shown stay in place.
            if (it != null && it.isNotEmpty()) adapterGifts.setItems(it)
        })
        viewModel.navigateToInstallmentPicker.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                this.activity?.let { activity ->
                    val intent = Intent(activity, InstallmentPickerActivity::class.java)
                    intent.putExtra("installmentData", viewModel.getInstallmentRequestObject().toJsonString())
                    startActivityForResult(intent, requestCodeInstallment)
                }
            }
        })
        viewModel.customerOrder.observe(viewLifecycleOwner, Observer { customerOrder ->
            if (customerOrder != null) {
                this.activity?.let { activity ->
                    MembershipOrderData.selectedGifts = viewModel.selectedGifts.value
                    val bundle = Bundle()
                    bundle.putString("customerOrderData", customerOrder.toJsonString())
                    HostActivityBuilder(activity, FragmentType.MembershipOrder).bundle(bundle).launch()
                }
                // navigated() is called for every non-null order, even when there is no activity
                // to launch from.
                viewModel.navigated()
            }
        })

        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == requestCodeGym && resultCode == Activity.RESULT_OK) {
            // The gyms are applied only when the picker returns uids and a group is still pending.
            data.getSimpleDataUidArrayFromIntentData()?.let { gyms ->
                pickerGiftGroup?.let { selectedGiftGroup ->
                    viewModel.setSelectedGyms(selectedGiftGroup, gyms)
                    pickerGiftGroup = null
                }
            }
        }
        if (requestCode == requestCodeInstallment && resultCode == Activity.RESULT_OK) {
            // A missing installmentId extra, or missing data, passes null to the view model.
            viewModel.setInstallmentId(data?.getStringExtra("installmentId"))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        this.activity?.setTitle(R.string.gifts_picker_navigation_bar_title)
    }

    companion object {
        /**
         * The arguments key under which callers must put the request object JSON.
         */
        const val INPUT_MEMBERSHIP_PRICE_ITEM_REQUEST_OBJECT_DATA = "PriceItemRequestObject"
    }
}
