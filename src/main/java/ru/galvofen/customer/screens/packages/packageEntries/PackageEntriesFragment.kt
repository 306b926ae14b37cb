/*
 * Shows a list of package services read from a JSON argument and opens the next screen when one is
 * tapped. onCreateView parses the SERVICES_DATA string with Gson and hands the list to
 * PackageEntriesViewModel through its factory. It then binds the view model's services LiveData to
 * the adapter. A tap sets either the selected service or the selected package in the view model.
 * The matching observer launches a host activity with the item serialized as JSON, then calls
 * navigated() so the selection is cleared. When the argument is absent, no view model or observers
 * are set up and the list stays empty.
 */
package ru.galvofen.customer.screens.packages.packageEntries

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
import kotlinx.android.synthetic.main.item_membership_service.view.*
import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.FragmentPackageEntriesBinding
import ru.galvofen.customer.models.PackageService
import ru.galvofen.customer.models.PackageServiceType
import ru.galvofen.customer.navigation.FragmentType
import ru.galvofen.customer.navigation.HostActivityBuilder
import ru.galvofen.customer.network.gson
import ru.galvofen.customer.screens.BaseFragment
import ru.galvofen.customer.utils.BaseRecyclerAdapter
import ru.galvofen.customer.utils.toJsonString

class PackageEntriesFragment : BaseFragment() {

    private lateinit var binding: FragmentPackageEntriesBinding

    private lateinit var viewModel: PackageEntriesViewModel

    companion object {
        /**
         * Bundle key under which the service list is passed as a JSON array of PackageService.
         */
        const val SERVICES_DATA = "servicesData"
    }

    /**
     * Starts with an empty list that is filled later from viewModel.services; the callback binds
     * each row and routes taps to the view model.
     */
    val adapter = BaseRecyclerAdapter.create<PackageService>(
        items = arrayListOf(),
        layoutResId = R.layout.item_membership_service,
        callback = object : BaseRecyclerAdapter.OnViewLoadedListener {
            override fun onViewLoaded(itemView: View, any: Any, position: Int, adapter: BaseRecyclerAdapter) {
                val packageService = any as PackageService
                itemView.tvTitle.text = packageService.name
                // A row whose entryList is null or empty only gets its title set here.
                packageService.entryList?.let { entryList ->
                    if (entryList.isNotEmpty()) {
                        // The first entry's photo stands for the whole row.
                        Glide.with(itemView).load(entryList[0].photo).into(itemView.imgService)
                        // A plain service shows its first entry's short description without an
                        // arrow; any other type is a choice among entries, shown as a count with a
                        // right arrow.
                        if (packageService.serviceType == PackageServiceType.service) {
                            itemView.tvDescription.text = entryList[0].shortDescription
                            // Clears the arrow, which a recycled row may still carry from the
                            // other branch.
                            itemView.tvDescription.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                            val quantity = packageService.quantity
                            // Quantity is shown only above one; for example, quantity 3 gives the
                            // plural text for 3 and makes tvQuantity visible, while null or 1
                            // hides it.
                            if (quantity != null && quantity.toInt() > 1) {
                                itemView.tvQuantity.visibility = View.VISIBLE
                                itemView.tvQuantity.text =
                                    resources.getQuantityString(R.plurals.common_plural_service, quantity.toInt(), quantity)
                            } else {
                                itemView.tvQuantity.visibility = View.GONE
                            }
                        } else {
                            // Inserts the entry count into the title template, so three entries
                            // give the plural text for 3.
                            itemView.tvDescription.text = String.format(
                                getString(R.string.membership_gifts_services_for_choice_title),
                                resources.getQuantityString(R.plurals.common_plural_service, entryList.size, entryList.size)
                            )
                            itemView.tvDescription.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_point_to_right, 0)
                            itemView.tvQuantity.visibility = View.GONE
                        }
                    }
                }
            }

            // Only the service type goes to service details; every other type goes to the package
            // screen.
            override fun onViewClicked(itemView: View, any: Any, position: Int, adapter: BaseRecyclerAdapter) {
                val packageService = any as PackageService
                when (packageService.serviceType) {
                    PackageServiceType.service -> {
                        viewModel.setSelectedService(packageService)
                    }
                    else -> {
                        viewModel.setSelectedPackage(packageService)
                    }
                }
            }
        }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Needed so that onCreateOptionsMenu is called, which is where the screen title is set.
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_package_entries, container, false)
        // Lets the layout's binding expressions observe LiveData.
        binding.lifecycleOwner = this

        arguments?.let {
            val servicesJson = it.getString(SERVICES_DATA)
            if (servicesJson != null) {
                // The TypeToken keeps the generic element type, so Gson builds PackageService
                // objects rather than generic maps.
                val services = gson.fromJson<ArrayList<PackageService>>(
                    servicesJson,
                    object : TypeToken<ArrayList<PackageService>>() {}.type
                )

                // The factory is used only when no view model exists yet, so a list parsed on a
                // later onCreateView does not replace the one already held.
                val viewModelFactory = PackageEntriesViewModelFactory(requireNotNull(activity).application, services)
                viewModel = ViewModelProvider(this, viewModelFactory).get(PackageEntriesViewModel::class.java)
                binding.viewModel = viewModel
                setupBaseViewModel(viewModel)

                binding.rvServices.layoutManager = LinearLayoutManager(requireContext())
                binding.rvServices.adapter = adapter

                viewModel.services.observe(viewLifecycleOwner, Observer { services ->
                    if (!services.isNullOrEmpty()) {
                        adapter.setItems(services)
                    }
                })

                viewModel.selectedService.observe(viewLifecycleOwner, Observer {
                    if (it != null) {
                        activity?.let { activity ->
                            val bundle = Bundle()
                            // Service details receive only the entry list, serialized back to JSON
                            // under "entryList".
                            bundle.putString("entryList", it.entryList?.toJsonString())

                            HostActivityBuilder(activity, FragmentType.ServiceDetails)
                                    .bundle(bundle)
                                    .launch()
                        }
                        // Clearing the selection stops the observer from launching the screen
                        // again when it resubscribes, such as after returning to this fragment.
                        viewModel.navigated()
                    }
                })

                viewModel.selectedPackage.observe(viewLifecycleOwner, Observer {
                    if (it != null) {
                        activity?.let { activity ->
                            val bundle = Bundle()
                            // The package screen receives the whole PackageService as JSON.
                            bundle.putString("packageService", it.toJsonString())

                            HostActivityBuilder(activity, FragmentType.PackageEntriesPack)
                                    .bundle(bundle)
                                    .launch()
                        }
                        viewModel.navigated()
                    }
                })
            }
        }

        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The title is set each time the options menu is created, because setHasOptionsMenu was
        // enabled.
        activity?.title = getString(R.string.service_pack_entry_list_navigation_bar_title)
    }
}
