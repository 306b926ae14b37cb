/*
 * Shows the details of one service pack passed in as a JSON string argument: photo, title,
 * duration range, gyms, trainer kinds, customers and price. The fragment parses the argument into
 * a Package, builds a PackageDetailsViewModel through its factory and fills the views whenever the
 * view model's servicePack LiveData emits. The view model's fragmentType and paymentPreparation
 * LiveData drive navigation: the first opens a host activity with the matching slice of the pack,
 * the second starts PaymentActivity. Each navigation ends with viewModel.navigated().
 */
package ru.galvofen.customer.screens.packages.packageDetails

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.FragmentPackageDetailsBinding
import ru.galvofen.customer.models.Package
import ru.galvofen.customer.navigation.FragmentType
import ru.galvofen.customer.navigation.HostActivityBuilder
import ru.galvofen.customer.network.gson
import ru.galvofen.customer.screens.BaseFragment
import ru.galvofen.customer.screens.payment.PaymentActivity
import ru.galvofen.customer.utils.toCurrencyString
import ru.galvofen.customer.utils.toJsonString

class PackageDetailsFragment : BaseFragment() {

    companion object {
        /**
         * Argument key whose value must be a Package serialized as JSON; without it the screen
         * shows only an error dialog.
         */
        const val SERVICE_PACK_DATA = "servicePackData"
    }

    private lateinit var binding: FragmentPackageDetailsBinding
    /**
     * Assigned only when the argument is present, so navigateTo would throw if it ran without a
     * parsed pack; it is only reached from observers registered after this assignment.
     */
    private lateinit var viewModel: PackageDetailsViewModel
    /**
     * Request code passed with the PaymentActivity launch.
     */
    private val requestPayment = 11233

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Needed so onCreateOptionsMenu runs, which is where the screen title is set.
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_package_details, container, false
        )
        // Lets LiveData used in the layout's binding expressions update the views.
        binding.lifecycleOwner = this

        val servicePackStringified =
            arguments?.getString(SERVICE_PACK_DATA)
        if (servicePackStringified != null) {
            val servicePackData =
                gson.fromJson(servicePackStringified, Package::class.java)
            val viewModelFactory =
                PackageDetailsViewModelFactory(
                    requireNotNull(activity).application, servicePackData
                )
            viewModel =
                ViewModelProvider(this, viewModelFactory).get(PackageDetailsViewModel::class.java)
            binding.viewModel = viewModel

            setupBaseViewModel(viewModel)

            binding.swipeRefresh.setOnRefreshListener {
                viewModel.loadData()
            }

            // The pull-to-refresh spinner is cleared only on the transition of isLoading to false,
            // so it stays visible for the whole reload.
            bindCallback(viewModel.isLoading, object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                    if (!viewModel.isLoading.get()) {
                        binding.swipeRefresh.isRefreshing = false
                    }
                }
            })

            viewModel.servicePack.observe(viewLifecycleOwner) { servicePack ->
                if (servicePack != null) {
                    Glide.with(binding.image).load(servicePack.photo).into(binding.image)
                    binding.tvTitle.text = servicePack.name

                    // Gathers every non-null entry duration across all services; a service with no
                    // entry list contributes nothing. For durations 30, 45 and 60, min is 30 and
                    // max is 60, so the subtitle shows the range. If all are 40, the plural form
                    // for 40 is used. With no durations both bounds are null and the description
                    // is left unchanged.
                    val serviceDurations =
                        servicePack.serviceList?.flatMap { it.entryList?.mapNotNull { entry -> entry.duration } ?: emptyList()  };
                    val minDuration = serviceDurations?.minOrNull()
                    val maxDuration = serviceDurations?.maxOrNull()
                    if (minDuration != null && maxDuration != null) {
                        if (minDuration == maxDuration) {
                            binding.acServices.setDescriptionText(
                                resources.getQuantityString(
                                    R.plurals.common_plural_minute, minDuration, maxDuration
                                )
                            )
                        } else {
                            binding.acServices.setDescriptionText(
                                getString(R.string.service_pack_list_duration_subtitle).format(
                                    minDuration,
                                    maxDuration
                                )
                            )
                        }
                    }
                    binding.acServices.setValueText(
                        servicePack.serviceQuantity.toString()
                    )

                    servicePack.gymList?.let { gymList ->
                        binding.acGym.setDescriptionText(
                            if (gymList.size > 2) {
                                // For five gyms the first two names are joined with ", " and the
                                // "and more" text, formatted with 3, is appended right after the
                                // second name. Two or fewer gyms are all listed in full form.
                                gymList.take(2).joinToString(postfix = getString(R.string.and_more).format(
                                    gymList.size - 2), transform = ShortGymListNameTransform)
                            } else {
                                gymList.joinToString(transform = FullGymListNameTransform)
                            }
                        )
                    }

                    val employees =
                        servicePack.serviceList?.flatMap { it.entryList?.mapNotNull { entry -> entry.employeeKind } ?: emptyList() }
                    val trainerSpecializations =
                        employees?.distinct()?.joinToString(transform = TrainerSpecializationTransform)
                    if (trainerSpecializations.isNullOrEmpty()) {
                        binding.acTrainerCategory.visibility = View.GONE
                    } else {
                        binding.acTrainerCategory.setDescriptionText(trainerSpecializations)
                    }

                    val customers = servicePack.customerList
                    // A null or empty customer list hides the row; otherwise it is made visible
                    // again and the same two-plus-"and more" rule as for gyms applies.
                    if (customers.isNullOrEmpty()) {
                        binding.acClient.visibility = View.GONE
                    } else {
                        binding.acClient.visibility = View.VISIBLE
                        binding.acClient.setDescriptionText(
                            if (customers.size > 2) {
                                customers.take(2).joinToString(postfix = getString(R.string.and_more).format(
                                    customers.size - 2), transform = ShortCustomerListNameTransform)
                            } else {
                                customers.joinToString(transform = FullCustomerListNameTransform)
                            }
                        )
                    }

                    val price = servicePack.amount
                    // A null amount sets null text, which leaves the price empty.
                    binding.tvPrice.text = price?.toCurrencyString(context = binding.tvPrice.context)
                }
            }

            viewModel.fragmentType.observe(viewLifecycleOwner, {
                it?.let {
                    navigateTo(it)
                }
            })

            viewModel.paymentPreparation.observe(viewLifecycleOwner, {
                it?.let {
                    activity?.apply {
                        val i = Intent(this, PaymentActivity::class.java)
                        i.putExtra("paymentPreparation", it.toJsonString())
                        // Called on the fragment rather than the activity, since inside apply
                        // `this` is the activity; this makes the result come back to the fragment.
                        this@PackageDetailsFragment.startActivityForResult(i, requestPayment)
                        // Runs only when the activity is attached, right after PaymentActivity has
                        // been started.
                        viewModel.navigated()
                    }
                }
            })
        } else {
            // With no pack argument the view model is never created; confirming the dialog leaves
            // the screen through back navigation.
            showErrorDialog("Что-то пошло не так")?.let { dialog ->
                dialog.setOnOkClick {
                    dialog.dismiss()
                    activity?.onBackPressed()
                }
            }
            return binding.root
        }
        return binding.root
    }

    fun navigateTo(fragmentType: FragmentType) {
        activity?.let { activity ->
            viewModel.servicePack.value?.let {
                val bundle = Bundle()
                // Each destination gets only its own slice of the pack as JSON under its own key;
                // other fragment types receive an empty bundle. The membership history case sends
                // the uid of the pack the view model was built with, not the loaded one.
                if (fragmentType == FragmentType.ServicePackEntries) {
                    bundle.putString("servicesData", it.serviceList?.toJsonString())
                }
                if (fragmentType == FragmentType.GymSimpleList) {
                    bundle.putString("gymsSimpleData", it.gymList?.toJsonString())
                }
                if (fragmentType == FragmentType.CustomerList) {
                    bundle.putString("customersData", it.customerList?.toJsonString())
                }
                if (fragmentType == FragmentType.MembershipHistory) {
                    bundle.putString("membershipUid", viewModel.aPackage.uid)
                }
                if (fragmentType == FragmentType.ReserveList) {
                    // The reserve list key is added only when the pack has a reserve.
                    it.reserve?.let { reserve ->
                        bundle.putString("reservesData", reserve.toJsonString())
                    }
                }
                HostActivityBuilder(activity, fragmentType).bundle(bundle).launch()
            }
        }
        // Called even when nothing was launched.
        viewModel.navigated()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        activity?.setTitle(R.string.service_pack_details_navigation_bar_title)
    }
}
