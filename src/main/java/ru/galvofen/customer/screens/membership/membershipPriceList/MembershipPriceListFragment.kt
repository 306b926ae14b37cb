/*
 * Shows a gym's membership price list, split by self/other customer tabs and filtered by
 * selectable tags, and sends the user on to detail, offer, gym-picker and customer-picker screens.
 * The view model owns the lists and selections, and the fragment binds them in onCreateView and
 * observes its LiveData events to start navigation. Picker results come back through
 * onActivityResult and are pushed into the view model. Choices are also copied into the shared
 * MembershipOrderData object. The view model must be created before the tab and recycler setup
 * runs, because those methods call it straight away.
 */
package ru.galvofen.customer.screens.membership.membershipPriceList

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout

import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.FragmentMembershipPriceListBinding
import ru.galvofen.customer.dialogs.CommonDialog
import ru.galvofen.customer.models.Gym
import ru.galvofen.customer.models.GymType
import ru.galvofen.customer.models.MembershipCustomerType
import ru.galvofen.customer.models.MembershipPaymentType
import ru.galvofen.customer.models.MembershipPriceListItem
import ru.galvofen.customer.models.Profile
import ru.galvofen.customer.models.SimpleData
import ru.galvofen.customer.models.Tag
import ru.galvofen.customer.navigation.FragmentType
import ru.galvofen.customer.navigation.HostActivityBuilder
import ru.galvofen.customer.network.getGson
import ru.galvofen.customer.screens.BaseFragment
import ru.galvofen.customer.screens.gymPicker.GymPickerActivity
import ru.galvofen.customer.screens.membership.customerPicker.CustomerPickerActivity
import ru.galvofen.customer.screens.membership.membershipOrder.MembershipOrderData
import ru.galvofen.customer.utils.BaseRecyclerAdapter
import ru.galvofen.customer.utils.FileName
import ru.galvofen.customer.utils.getGymArrayFromIntentData
import ru.galvofen.customer.utils.toCurrencyString
import ru.galvofen.customer.utils.toJsonString
import ru.galvofen.customer.widgets.TagView

class MembershipPriceListFragment : BaseFragment() {

    private lateinit var binding: FragmentMembershipPriceListBinding
    private lateinit var viewModel: MembershipPriceListViewModel

    /**
     * Request codes only tell the two picker results apart in onActivityResult, so the values just
     * need to differ.
     */
    private val requestCodeGym = 7755
    private val requestCodeCustomer = 9923

    /**
     * Rows are TagView widgets. A click flips the flag on the Tag object in the adapter's own
     * list, so a rebind through onViewLoaded shows the same state. It then hands the whole list to
     * setTags, so the view model gets every tag with its current flag, not only the clicked one.
     */
    private val tagsAdapter: BaseRecyclerAdapter = BaseRecyclerAdapter.create(
        arrayListOf<Tag>(),
        R.layout.item_tag, object : BaseRecyclerAdapter.OnViewLoadedListener {
            override fun onViewLoaded(
                itemView: View, any: Any, position: Int, adapter: BaseRecyclerAdapter
            ) {
                val tag: Tag = any as Tag
                val tagView: TagView = itemView as TagView
                tagView.setup(tag.tag)
                tagView.isSelected = tag.isSelected
            }

            override fun onViewClicked(
                itemView: View, any: Any, position: Int, adapter: BaseRecyclerAdapter
            ) {
                val tag: Tag = any as Tag
                tag.isSelected = !tag.isSelected
                val tagView: TagView = itemView as TagView
                tagView.isSelected = tag.isSelected
                // The unchecked cast works only because setupTagsRecycler fills this adapter with
                // tag lists.
                @Suppress("UNCHECKED_CAST") viewModel.setTags((adapter.items as ArrayList<Tag>))
            }

        })

    /**
     * Binds one price card per MembershipPriceListItem. A tap on the card selects the item and
     * opens its details. The buy button is a separate action that goes to viewModel.buy.
     */
    private val priceAdapter: BaseRecyclerAdapter = BaseRecyclerAdapter.create(
        arrayListOf<MembershipPriceListItem>(),
        R.layout.item_membership_price_list,
        object : BaseRecyclerAdapter.OnViewLoadedListener {
            override fun onViewLoaded(
                itemView: View, any: Any, position: Int, adapter: BaseRecyclerAdapter
            ) {
                val item: MembershipPriceListItem = any as MembershipPriceListItem
                itemView.findViewById<TextView>(R.id.tvTitle).text = item.name
                itemView.findViewById<TextView>(R.id.tvDescription).text = item.shortDescription
                itemView.findViewById<TextView>(R.id.tvFreezeCount).text = item.freezing.toString()
                itemView.findViewById<TextView>(R.id.tvGiftCount).text =
                    item.serviceQuantity.toString()
                Glide.with(itemView.context).load(item.photo)
                    .into(itemView.findViewById<ImageView>(R.id.image))
                val tvPrice = itemView.findViewById<TextView>(R.id.tvPrice)
                tvPrice.text = item.price.toCurrencyString(itemView.context)
                // All three payment labels are hidden first, because a recycled row can keep the
                // visibility from the item it showed before. The when block then shows only the
                // labels that apply. An installment item shows the installment label. A subscribe
                // item shows the subscription and per-month labels and puts the price into the
                // "from" format string. Any other type keeps every label hidden and shows the
                // plain price.
                itemView.findViewById<TextView>(R.id.tvSubscription).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tvPriceMonth).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tvInstallment).visibility = View.GONE
                when (item.paymentType) {
                    MembershipPaymentType.installment -> {
                        itemView.findViewById<TextView>(R.id.tvInstallment).visibility = View.VISIBLE
                    }
                    MembershipPaymentType.subscribe -> {
                        itemView.findViewById<TextView>(R.id.tvSubscription).visibility =
                            View.VISIBLE
                        itemView.findViewById<TextView>(R.id.tvPriceMonth).visibility =
                            View.VISIBLE
                        tvPrice.text = String.format(
                            getString(R.string.buy_membership_card_price_from),
                            item.price.toCurrencyString(itemView.context)
                        )
                    }
                    else -> {}
                }

                // WC_URL fills both placeholders of the policy string, which is then parsed as
                // HTML. The LinkMovementMethod on the next line is what makes the parsed links
                // respond to taps.
                itemView.findViewById<TextView>(R.id.tvPolicy).text = HtmlCompat.fromHtml(
                    String.format(
                        getString(R.string.common_policy), WC_URL, WC_URL
                    ), HtmlCompat.FROM_HTML_MODE_COMPACT
                )
                itemView.findViewById<TextView>(R.id.tvPolicy).movementMethod =
                    LinkMovementMethod.getInstance()

                val buttonBuy = itemView.findViewById<Button>(R.id.btnBuy)
                buttonBuy.setOnClickListener { viewModel.buy(item) }
            }

            override fun onViewClicked(
                itemView: View, any: Any, position: Int, adapter: BaseRecyclerAdapter
            ) {
                viewModel.setSelectedItem(any as MembershipPriceListItem)
            }
        })

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // This is needed for onCreateOptionsMenu to be called, and that is where the screen title
        // is set.
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_membership_price_list, container, false
        )

        // Without a lifecycle owner, LiveData expressions in the bound layout would not refresh.
        binding.lifecycleOwner = this

        // Throws if the fragment is not attached to an activity when the view is created.
        val application = requireNotNull(this.activity).application
        val viewModelFactory = MembershipPriceListViewModelFactory(application)
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(MembershipPriceListViewModel::class.java)
        binding.viewModel = viewModel
        setupBaseViewModel(viewModel)

        // These calls need viewModel to be assigned, because they register observers and set the
        // initial customer type right away.
        setupTabLayout()
        setupTagsRecycler()
        setupPriceListRecycler()

        binding.swipeRefresh.setOnRefreshListener {
            viewModel.loadData()
            // The spinner is cleared as soon as loading starts, not when it finishes.
            binding.swipeRefresh.isRefreshing = false
        }

        // The picker opens with the current gym preselected, passed as a one-element JSON array of
        // its uid. Only the gym type is allowed. When no gym is set yet, no selection extra is
        // sent.
        viewModel.showGymPicker.observe(viewLifecycleOwner, { show ->
            if (show != null) {
                activity?.let {
                    val intent = Intent(it, GymPickerActivity::class.java)
                    viewModel.gym.value?.let { gym ->
                        intent.putExtra("selected_gyms_ids", arrayListOf(gym.uid).toJsonString())
                    }
                    intent.putExtra("gym_type", GymType.gym)
                    startActivityForResult(intent, requestCodeGym)
                }
                viewModel.navigated()
            }
        })

        viewModel.showCustomerPicker.observe(viewLifecycleOwner, { show ->
            if (show != null) {
                activity?.let {
                    startActivityForResult(
                        Intent(it, CustomerPickerActivity::class.java), requestCodeCustomer
                    )
                }
                viewModel.navigated()
            }
        })

        // Builds the details bundle from the item JSON, the gym uid and the customer data for the
        // active tab. The self tab sends the saved Profile converted to SimpleData. The other tab
        // sends the picked customer and asks the next screen to show the customer picker. When
        // customerType is null, no customer keys are added. When the profile or the picked
        // customer is missing, a null string is stored.
        viewModel.selectedMembershipPriceListItem.observe(viewLifecycleOwner, { item ->
            if (item != null) {
                activity?.let {
                    val bundle = Bundle().apply {
                        putString("membershipPriceListItem", item.toJsonString())
                        putString("gymId", viewModel.gym.value?.uid)
                        viewModel.customerType.value?.let { customerType ->
                            when (customerType) {
                                MembershipCustomerType.self -> {
                                    putString(
                                        "customerSimpleData",
                                        Profile.load(binding.root.context)?.toSimpleData(
                                            Profile.NameOptions.Search
                                        )?.toJsonString()
                                    )
                                }
                                MembershipCustomerType.other -> {
                                    putString(
                                        "customerSimpleData",
                                        viewModel.selectedCustomer.value?.toJsonString()
                                    )
                                    putBoolean("showCustomerPicker", true)
                                }
                                else -> {}
                            }
                        }
                    }

                    // The chosen membership name is copied into the shared order data before the
                    // details screen starts.
                    MembershipOrderData.membershipName = item.name

                    HostActivityBuilder(it, FragmentType.MembershipPriceDetails).bundle(bundle)
                        .launch()
                }
                viewModel.navigated()
            }
        })

        viewModel.navigateToOfferDataItem.observe(viewLifecycleOwner, { priceListItem ->
            priceListItem?.let {
                // The offer screen opens only when the view model can build a request object for
                // this item. If it returns null, nothing is launched.
                val obj = viewModel.getMembershipPriceItemRequestObject(priceListItem)
                obj?.let {
                    activity?.let {
                        val bundle = Bundle().apply {
                            putString("PriceItemRequestObject", obj.toJsonString())
                        }
                        HostActivityBuilder(it, FragmentType.OfferData).bundle(bundle).launch()

                        MembershipOrderData.membershipName = priceListItem.name
                    }
                }
            }
        })

        viewModel.showEmptyCustomerDialog.observe(viewLifecycleOwner, { show ->
            if (show != null) {
                // The alert text comes from resources, and the fixed tag names the dialog in the
                // child fragment manager.
                val dialog = CommonDialog(getString(R.string.buy_membership_empty_customer_alert))
                dialog.show(childFragmentManager, "emptyCustomerDialog")
                viewModel.navigated()
            }
        })

        return binding.root
    }

    private fun setupTabLayout() {
        // The self tab is added already selected, before the listener exists, so onTabSelected
        // does not fire for it. That is why setCustomerType is called directly just below.
        binding.tabs.addTab(binding.tabs.newTab().also {
            it.tag = MembershipCustomerType.self
            it.text = getString(R.string.buy_membership_segment_self_title)
        }, true)

        val customerType = MembershipCustomerType.self
        viewModel.setCustomerType(customerType)

        binding.tabs.addTab(binding.tabs.newTab().also {
            it.tag = MembershipCustomerType.other
            it.text = getString(R.string.buy_membership_segment_other_title)
        })

        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(p0: TabLayout.Tab?) {}

            override fun onTabUnselected(p0: TabLayout.Tab?) {}

            override fun onTabSelected(p0: TabLayout.Tab?) {
                // Any tab switch clears the stored customer name, so a name picked under one tab
                // is not carried into the other.
                MembershipOrderData.customerName = null

                // The cast works because each tab's tag is set to a MembershipCustomerType when
                // the tab is created.
                p0?.tag?.let {
                    val type = it as MembershipCustomerType
                    viewModel.setCustomerType(type)
                    MembershipOrderData.customerType = type
                }
            }

        })
    }

    private fun setupPriceListRecycler() {
        binding.rvPriceList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvPriceList.adapter = priceAdapter

        viewModel.filteredPriceList.observe(viewLifecycleOwner, { priceList ->
            if (priceList != null) {
                priceAdapter.setItems(priceList)
                // Open the item passed in the arguments once, then drop the argument
                if (arguments?.containsKey(INPUT_PRICE_ITEM_UID) == true) {
                    // The uid is looked up in the filtered list. If the item is not there, the
                    // argument is kept and tried again on the next emission. Removing it before
                    // selecting stops later emissions, such as a refresh or a tag change, from
                    // reopening the details.
                    priceList.find { it.uid == arguments?.getString(INPUT_PRICE_ITEM_UID) }?.let {
                        arguments?.remove(INPUT_PRICE_ITEM_UID)
                        viewModel.setSelectedItem(it)
                    }
                }
            }
        })
    }

    private fun setupTagsRecycler() {
        binding.rvTags.layoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.HORIZONTAL, false
        )
        binding.rvTags.adapter = tagsAdapter

        viewModel.tagList.observe(viewLifecycleOwner, { tagList ->
            if (tagList == null || tagList.isEmpty()) {
                binding.rvTags.visibility = View.GONE
            } else {
                tagsAdapter.setItems(tagList)
            }
        })
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the first returned gym is used, and a null or empty result is ignored. The gym goes
        // to the view model, its name goes to the order data, and it is saved under
        // FileName.PriceListGym.
        if (requestCode == requestCodeGym && resultCode == Activity.RESULT_OK) {
            data.getGymArrayFromIntentData()?.let {
                val gym = it.firstOrNull()
                gym?.let { gym ->
                    viewModel.setGym(gym.toSimpleGym())

                    MembershipOrderData.selectedGym = gym.name

                    @Suppress("IfThenToSafeAccess")
                    context?.let { Gym.saveGym(it, gym.toSimpleGym(), FileName.PriceListGym) }
                }
            }
        }
        if (requestCode == requestCodeCustomer && resultCode == Activity.RESULT_OK) {
            // Gson returns null for a null JSON string, so a missing extra leaves the customer
            // unchanged.
            val item = getGson().fromJson(
                data?.getStringExtra("customerSimpleData"), SimpleData::class.java
            )
            if (item != null) {
                viewModel.setCustomer(item)

                MembershipOrderData.customerName = item.name
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The menu is not changed here. This callback is used only to set the activity title.
        activity?.setTitle(R.string.buy_membership_navigation_bar_title)
    }

    override fun onDestroy() {
        // Clears the shared customer name so it does not outlive this screen.
        MembershipOrderData.customerName = null
        super.onDestroy()
    }

    companion object {
        /**
         * Argument key holding the uid of a price item to open once the list has loaded.
         */
        const val INPUT_PRICE_ITEM_UID = "priceItemUid"
        const val WC_URL = "https://www.fitness-club.example"
    }
}
