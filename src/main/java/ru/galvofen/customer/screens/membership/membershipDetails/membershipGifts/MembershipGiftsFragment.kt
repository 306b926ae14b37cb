/*
 * Shows a membership's services and gifts in two lists and opens detail screens when a service is
 * tapped. The membership arrives as a JSON string in the "membership_data" argument, and its uid
 * keys the view model. The view model's service and gift lists are pushed into the two adapters
 * each time they change. A tapped service goes to the view model as either a single service or a
 * package. The fragment observes that selection, launches the matching screen, then calls
 * navigated() to clear it. Loading starts from onCreateOptionsMenu, which runs only after
 * onCreateView has set up the view model.
 */
package ru.galvofen.customer.screens.membership.membershipDetails.membershipGifts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide

import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.FragmentMembershipGiftsBinding
import ru.galvofen.customer.models.GiftType
import ru.galvofen.customer.models.Membership
import ru.galvofen.customer.models.MembershipGift
import ru.galvofen.customer.models.MembershipService
import ru.galvofen.customer.models.MembershipServiceType
import ru.galvofen.customer.navigation.FragmentType
import ru.galvofen.customer.navigation.HostActivityBuilder
import ru.galvofen.customer.network.getGson
import ru.galvofen.customer.screens.ViewPagerFragment
import ru.galvofen.customer.utils.BaseRecyclerAdapter
import ru.galvofen.customer.utils.toJsonString

class MembershipGiftsFragment : ViewPagerFragment() {
    /**
     * Binds service rows: the photo always comes from the first entry, while the text depends on
     * serviceType, with plain services and every other type (packages) laid out differently.
     */
    private val servicesAdapter = BaseRecyclerAdapter.create(arrayListOf<MembershipService>(), R.layout.item_membership_service,
            object : BaseRecyclerAdapter.OnViewLoadedListener {
                override fun onViewLoaded(itemView: View, any: Any, position: Int, adapter: BaseRecyclerAdapter) {
                    // Rows are recycled, so the right arrow set for a package row must be cleared
                    // before this row is bound as a plain service.
                    itemView.findViewById<TextView>(R.id.tvDescription).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    val service = any as MembershipService
                    itemView.findViewById<TextView>(R.id.tvTitle).text = service.name
                    Glide.with(itemView)
                            .load(service.entryList[0].photo)
                            .into(itemView.findViewById(R.id.imgService));
                    if (service.serviceType == MembershipServiceType.service) {
                        itemView.findViewById<TextView>(R.id.tvDescription).text = service.entryList[0].shortDescription
                        if (service.quantity > 1) {
                            itemView.findViewById<TextView>(R.id.tvQuantity).visibility = View.VISIBLE
                            // The plural is chosen by quantity, and quantity is also the format
                            // argument; for example, 3 selects the form for three and fills in
                            // "3".
                            itemView.findViewById<TextView>(R.id.tvQuantity).text = resources.getQuantityString(R.plurals.common_plural_service, service.quantity, service.quantity)
                        } else {
                            // Set explicitly so a recycled row that showed a quantity before does
                            // not keep it.
                            itemView.findViewById<TextView>(R.id.tvQuantity).visibility = View.GONE
                        }
                    } else {
                        // The plural quantity text is inserted into the "for choice" title format;
                        // the arrow marks the row as opening a further list.
                        itemView.findViewById<TextView>(R.id.tvDescription).text = String.format(getString(R.string.membership_gifts_services_for_choice_title), resources.getQuantityString(R.plurals.common_plural_service, service.quantity, service.quantity))
                        itemView.findViewById<TextView>(R.id.tvDescription).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_point_to_right, 0)
                    }
                }

                // The view model only stores the selection; the observers in onCreateView do the
                // navigation.
                override fun onViewClicked(itemView: View, any: Any, position: Int, adapter: BaseRecyclerAdapter) {
                    val service = any as MembershipService
                    when (service.serviceType) {
                        MembershipServiceType.service -> viewModel.setSelectedService(service)
                        else -> viewModel.setSelectedPackage(service)
                    }
                }
            })

    /**
     * Binds gift rows, showing section headers, optional descriptions and an icon chosen by gift
     * type.
     */
    private val giftsAdapter = BaseRecyclerAdapter.create(arrayListOf<MembershipGift>(), R.layout.item_membership_gift,
            object : BaseRecyclerAdapter.OnViewLoadedListener {
                override fun onViewLoaded(itemView: View, any: Any, position: Int, adapter: BaseRecyclerAdapter) {
                    val gift = any as MembershipGift
                    itemView.findViewById<TextView>(R.id.tvTitle).text = gift.name
                    itemView.findViewById<TextView>(R.id.tvSection).text = getString(gift.sectionTitle)
                    // The section header is shown only for the first gift of each section
                    if (position > 0 && (adapter.items[position - 1] as MembershipGift).sectionTitle == gift.sectionTitle) {
                        // Only the previous row is compared, so a section that comes back after a
                        // different one shows its header again; for example, sections A, A, B, A
                        // show headers at rows 0, 2 and 3.
                        itemView.findViewById<TextView>(R.id.tvSection).visibility = View.GONE
                    } else {
                        itemView.findViewById<TextView>(R.id.tvSection).visibility = View.VISIBLE
                    }
                    // An empty description hides the view instead of leaving a blank line.
                    if (gift.description.isEmpty()) {
                        itemView.findViewById<TextView>(R.id.tvDescription).visibility = View.GONE
                    } else {
                        itemView.findViewById<TextView>(R.id.tvDescription).visibility = View.VISIBLE
                        itemView.findViewById<TextView>(R.id.tvDescription).text = gift.description
                    }
                    // Discount gifts get the percentage icon; every other type gets the gift icon.
                    when (gift.type) {
                        GiftType.discount -> Glide.with(itemView.findViewById<ImageView>(R.id.imgGift))
                                .load(R.drawable.ic_percentage)
                                .into(itemView.findViewById(R.id.imgGift))
                        else -> Glide.with(itemView.findViewById<ImageView>(R.id.imgGift))
                                .load(R.drawable.ic_gift)
                                .into(itemView.findViewById(R.id.imgGift))
                    }
                }
            })

    private lateinit var binding: FragmentMembershipGiftsBinding
    private lateinit var viewModel: MembershipGiftsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Needed so onCreateOptionsMenu is called, and that is where loadData runs.
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_membership_gifts, container, false)
        binding.lifecycleOwner = this
        // The view model is created through its factory with the membership uid and scoped to this
        // fragment, so it is kept across configuration changes.
        val membership = getGson().fromJson(arguments?.getString("membership_data"), Membership::class.java)
        viewModel = ViewModelProvider(this, MembershipGiftsViewModelFactory(requireNotNull(activity).application,
                membership.uid)).get(MembershipGiftsViewModel::class.java)
        binding.viewModel = viewModel
        setupBaseViewModel(viewModel)

        binding.rvMembershipServices.layoutManager = LinearLayoutManager(requireContext())
        binding.rvMembershipServices.isNestedScrollingEnabled = false
        binding.rvMembershipServices.adapter = servicesAdapter

        binding.rvMembershipGifts.layoutManager = LinearLayoutManager(requireContext())
        binding.rvMembershipGifts.isNestedScrollingEnabled = false
        binding.rvMembershipGifts.adapter = giftsAdapter

        viewModel.serviceList.observe(viewLifecycleOwner) { serviceList ->
            serviceList?.let { servicesAdapter.setItems(it) }
        }
        viewModel.giftList.observe(viewLifecycleOwner) { giftList ->
            giftList?.let { giftsAdapter.setItems(it) }
        }

        // A null value is ignored, which lets navigated() clear the event without starting a
        // second launch.
        viewModel.selectedService.observe(viewLifecycleOwner, { service ->
            service?.let {
                activity?.let {
                    // The service details screen gets the service uid and its entries serialized
                    // to JSON.
                    HostActivityBuilder(it, FragmentType.ServiceDetails).bundle(
                            bundleOf(
                                    "serviceId" to service.uid,
                                    "entryList" to service.entryList.toJsonString()
                            )
                    ).launch()
                }
                // Clearing the selection keeps the launch from happening again when the observer
                // is attached again, for example after the view is recreated.
                viewModel.navigated()
            }
        })

        viewModel.selectedPackage.observe(viewLifecycleOwner, { service ->
            service?.let {
                activity?.let {
                    // The package list screen gets the whole package serialized to JSON, not just
                    // its id.
                    HostActivityBuilder(it, FragmentType.MembershipGiftPackageList).bundle(
                            bundleOf(
                                    "giftPackage" to service.toJsonString()
                            )
                    ).launch()
                }
                viewModel.navigated()
            }
        })

        return binding.root
    }

    // Data is (re)loaded each time the options menu is created
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Loading runs each time the menu is created, so each recreation sends a new request.
        viewModel.loadData()
    }

}
