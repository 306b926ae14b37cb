/*
 * Shows one service: its title, description, photo and list of entries. ServiceDetailsViewModel
 * loads them from the service id and entry list given in the arguments. A club passed as JSON in
 * the arguments is kept in gym and forwarded to the booking and schedule screens; without a club,
 * their buttons are hidden. Clicks set fragmentType or selectedEntry in the view model. The
 * observers then call navigateTo, which launches the host activity with a bundle and afterwards
 * calls navigated to clear both values.
 */
package ru.galvofen.customer.screens.bottomTabs.services.serviceDetails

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
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.FragmentServiceDetailsBinding
import ru.galvofen.customer.databinding.ItemBookingServiceEntryBinding
import ru.galvofen.customer.models.ListViewType
import ru.galvofen.customer.models.ServiceEntry
import ru.galvofen.customer.models.SimpleData
import ru.galvofen.customer.navigation.FragmentType
import ru.galvofen.customer.navigation.HostActivityBuilder
import ru.galvofen.customer.network.getGson
import ru.galvofen.customer.screens.BaseFragment
import ru.galvofen.customer.utils.BaseRecyclerAdapter
import ru.galvofen.customer.utils.toCurrencyString
import ru.galvofen.customer.utils.toJsonString

class ServiceDetailsFragment : BaseFragment() {

    companion object {
        const val INPUT_SERVICE_ID = "serviceId"
        const val INPUT_ENTRY_LIST = "entryList"
        const val GYM_JSON_DATA = "gymJsonData"
    }

    private lateinit var binding: FragmentServiceDetailsBinding
    private lateinit var viewModel: ServiceDetailsViewModel
    /**
     * The club decoded from GYM_JSON_DATA, or null when none was passed. It decides whether
     * booking and schedule are offered.
     */
    private var gym: SimpleData? = null

    /**
     * Each row shows the entry name, its duration and price. Only the first row shows its top
     * separator. The selection mark stays hidden, because a click sets selectedEntry and the
     * observer opens booking straight away.
     */
    private val entryAdapter = BaseRecyclerAdapter.create(arrayListOf<ServiceEntry>(), R.layout.item_booking_service_entry, object : BaseRecyclerAdapter.OnViewLoadedListener {
        override fun onViewLoaded(itemView: View, any: Any, position: Int, adapter: BaseRecyclerAdapter) {
            val entry = any as ServiceEntry
            val itemBinding = ItemBookingServiceEntryBinding.bind(itemView)
            itemBinding.tvTitle.text = entry.name
            itemBinding.separatorTop.visibility = if (position > 0) View.GONE else View.VISIBLE
            itemBinding.tvSubtitle.text = if (entry.employeeKind.isNullOrEmpty()) {
                // With a null or empty employee kind, only the duration fills the format;
                // otherwise the format takes the duration first and then the kind.
                String.format(getString(R.string.booking_service_entry_subtitle_minutes_only), entry.duration)
            } else {
                String.format(getString(R.string.booking_service_entry_subtitle), entry.duration, entry.employeeKind)
            }
            // takeIf turns 0f into null, so a price of 0 and a missing price both show the free
            // label.
            itemBinding.tvPrice.text = entry.price?.takeIf { it != 0f }?.toCurrencyString(itemView.context)
                ?: getString(R.string.booking_service_entry_free)
            itemBinding.imgSelected.visibility = View.GONE
        }

        override fun onViewClicked(itemView: View, any: Any, position: Int, adapter: BaseRecyclerAdapter) {
            viewModel.selectEntry(any as ServiceEntry)
        }
    })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_service_details, container, false)
        binding.lifecycleOwner = this

        // Gson returns null for a null string, so gym stays null when no club was passed.
        gym = getGson().fromJson(arguments?.getString(GYM_JSON_DATA), SimpleData::class.java)
        // An anonymous TypeToken subclass keeps the full generic type, so the elements are decoded
        // as ServiceEntry objects.
        val entryList: ArrayList<ServiceEntry>? = getGson().fromJson(
            arguments?.getString(INPUT_ENTRY_LIST), object : TypeToken<ArrayList<ServiceEntry>>() {}.type)
        // The factory passes the id and list into the view model, whose init starts the request.
        // ViewModelProvider keeps that instance for this fragment, so recreating the view does not
        // load the service again.
        val factory = ServiceDetailsViewModelFactory(requireNotNull(activity).application, arguments?.getString(INPUT_SERVICE_ID), entryList)
        viewModel = ViewModelProvider(this, factory).get(ServiceDetailsViewModel::class.java)
        binding.viewModel = viewModel
        setupBaseViewModel(viewModel)
        bindCallback(viewModel.isLoading, loadingObserver)

        binding.rvEntries.layoutManager = LinearLayoutManager(requireContext())
        binding.rvEntries.isNestedScrollingEnabled = false
        binding.rvEntries.adapter = entryAdapter

        // Booking and the schedule need the club
        val gymVisibility = if (gym != null) View.VISIBLE else View.GONE
        binding.acBooking.visibility = gymVisibility
        binding.acSchedule.visibility = gymVisibility
        binding.acBooking.setOnClickListener { viewModel.navigateToBooking(it) }
        binding.acSchedule.setOnClickListener { viewModel.navigateToSchedule(it) }

        viewModel.service.observe(viewLifecycleOwner, Observer {
            it?.let { service ->
                activity?.title = service.name
                binding.tvTitle.text = service.name
                // Uses the full description and falls back to the short one only when the full one
                // is null.
                binding.tvDescription.text = service.fullDescription ?: service.shortDescription
                Glide.with(binding.imgService).load(service.photo).into(binding.imgService)
                // The rows come from the loaded service's entryList, not from the entryList
                // argument; a null list empties the adapter.
                entryAdapter.setItems(service.entryList ?: arrayListOf<ServiceEntry>())
            }
        })

        viewModel.fragmentType.observe(viewLifecycleOwner, Observer {
            // Both navigation values stay set until navigated clears them. Without that call, the
            // target screen would open again when the view is recreated.
            it?.let { fragmentType -> navigateTo(fragmentType, null) }
        })

        viewModel.selectedEntry.observe(viewLifecycleOwner, Observer {
            it?.let { entry -> navigateTo(FragmentType.BookingPersonal, entry) }
        })

        return binding.root
    }

    /**
     * Builds the arguments for the target screen. Booking gets the service, the club and, if a row
     * was tapped, that entry, all as JSON. The schedule gets the service uid, or the id this
     * screen was opened with while the service has not loaded yet, plus the club and the list view
     * mode. Any other type gets an empty bundle. navigated runs even when there is no activity, so
     * the value is cleared either way.
     */
    private fun navigateTo(fragmentType: FragmentType, entry: ServiceEntry?) {
        activity?.let { activity ->
            val bundle = Bundle()
            when (fragmentType) {
                FragmentType.BookingPersonal -> {
                    bundle.putString("serviceData", viewModel.service.value?.toJsonString())
                    bundle.putString("gymSimpleData", gym?.toJsonString())
                    entry?.let { bundle.putString("serviceEntryData", it.toJsonString()) }
                }
                FragmentType.Schedule -> {
                    bundle.putString("serviceDescriptionId", viewModel.service.value?.uid ?: viewModel.trainingId)
                    bundle.putString("gymJsonData", gym?.toJsonString())
                    bundle.putSerializable("listViewType", ListViewType.ListView)
                }
                else -> {}
            }
            HostActivityBuilder(activity, fragmentType).bundle(bundle).launch()
        }
        viewModel.navigated()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Sets the title again from the loaded service when the menu is built; before the service
        // loads, the title is left as it is.
        viewModel.service.value?.name?.let { activity?.title = it }
    }
}
