/*
 * Shows the user's service packages in a RecyclerView, filling each card with gyms, customers,
 * trainer specializations, end date, remaining services, duration range and payment state. Choices
 * made on the screen go to PackageListViewModel, and its LiveData (package list, selected package,
 * payment preparation, fragment type) is observed here to open the matching screen, followed by
 * navigated(). The list reloads on swipe-to-refresh, on a local "packPurchased" broadcast, and
 * when the payment activity returns RESULT_OK. The broadcast receiver is registered in
 * onCreateView and unregistered in onDestroy.
 */
package ru.galvofen.customer.screens.packages.packageList

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.FragmentPackageListBinding
import ru.galvofen.customer.models.Package
import ru.galvofen.customer.models.PackagePaymentStatus
import ru.galvofen.customer.models.PaymentObject
import ru.galvofen.customer.models.PaymentPreparationRequestObject
import ru.galvofen.customer.models.PaymentType
import ru.galvofen.customer.navigation.FragmentType
import ru.galvofen.customer.navigation.HostActivityBuilder
import ru.galvofen.customer.screens.BaseFragment
import ru.galvofen.customer.screens.payment.PaymentActivity
import ru.galvofen.customer.utils.BaseRecyclerAdapter
import ru.galvofen.customer.utils.toCurrencyString
import ru.galvofen.customer.utils.toJsonString
import ru.galvofen.customer.widgets.ActionCard
import ru.galvofen.customer.widgets.StatusTagView

class PackageListFragment : BaseFragment() {

    private lateinit var binding: FragmentPackageListBinding
    private lateinit var viewModel: PackageListViewModel

    /**
     * The adapter is built when the fragment is constructed, but its callbacks use viewModel,
     * getString and resources. This works only because rows are bound after onCreateView has
     * assigned viewModel and attached the adapter.
     */
    val adapter: BaseRecyclerAdapter = BaseRecyclerAdapter.create(ArrayList(), R.layout.item_service_pack, object: BaseRecyclerAdapter.OnViewLoadedListener {
        override fun onViewLoaded(itemView: View, any: Any, position: Int, adapter: BaseRecyclerAdapter) {
            val pack = any as Package
            itemView.findViewById<TextView>(R.id.tvTitle).text = pack.name
            // With more than two gyms, the first two get short names and the and_more postfix
            // takes the rest as a count. For example, five gyms show two names plus the formatted
            // number 3. With two or fewer, every gym is shown with its full name. A null list
            // leaves the description unset.
            pack.gymList?.let {
                itemView.findViewById<ActionCard>(R.id.acGym).setDescriptionText(
                    if (it.size > 2)
                        it.take(2).joinToString(postfix = String.format(getString(R.string.and_more), it.size-2), transform = ShortGymListNameTransform)
                    else
                        it.joinToString(transform = FullGymListNameTransform)
                )
            }
            // A null or empty customer list hides both the client card and its divider. A
            // non-empty one follows the same two-then-more rule used for gyms.
            pack.customerList.let {
                if (it.isNullOrEmpty()) {
                    itemView.findViewById<ActionCard>(R.id.acClient).visibility = View.GONE
                    itemView.findViewById<View>(R.id.divider3).visibility = View.GONE
                } else {
                    itemView.findViewById<ActionCard>(R.id.acClient).visibility = View.VISIBLE
                    itemView.findViewById<View>(R.id.divider3).visibility = View.VISIBLE
                    itemView.findViewById<ActionCard>(R.id.acClient).setDescriptionText(
                        if (it.size > 2)
                            it.take(2).joinToString(postfix = String.format(getString(R.string.and_more), it.size-2), transform = ShortCustomerListNameTransform)
                        else
                            it.joinToString(transform = FullCustomerListNameTransform)
                    )
                }
            }

            // Gathers the employeeKind of every entry across all services, flattens them into one
            // list and drops duplicates before joining with ", ". If no entry has a kind, the
            // result is an empty string and the card is hidden. A null serviceList goes to the run
            // branch below instead.
            pack.serviceList?.mapNotNull { it.entryList?.mapNotNull { it.employeeKind } }?.flatten()?.distinct()?.joinToString(", ", transform = TrainerSpecializationTransform)?.let {
                if (it.isEmpty())  {
                    itemView.findViewById<ActionCard>(R.id.acTrainer).visibility = View.GONE
                    itemView.findViewById<View>(R.id.divider2).visibility = View.GONE
                } else {
                    itemView.findViewById<ActionCard>(R.id.acTrainer).visibility = View.VISIBLE
                    itemView.findViewById<View>(R.id.divider2).visibility = View.VISIBLE
                    itemView.findViewById<ActionCard>(R.id.acTrainer).description.text = it
                }
            } ?: run {
                // no services at all: hide the trainer card
                itemView.findViewById<ActionCard>(R.id.acTrainer).visibility = View.GONE
                itemView.findViewById<View>(R.id.divider2).visibility = View.GONE
            }
            itemView.findViewById<TextView>(R.id.tvEndDate).text = pack.endDate?.toString("dd.MM.yyyy")
            pack.serviceQuantity?.let {
                // The plural form is chosen by the count, and the same count is passed again as
                // the format argument.
                itemView.findViewById<TextView>(R.id.tvRemainingCount).text = resources.getQuantityString(R.plurals.common_plural_service, it, it)
            }

            // Collects every non-null entry duration across all services. For durations 30, 60 and
            // 45, min is 30 and max is 60, so the subtitle format gets both values. If every
            // duration is 45, the single format is used instead.
            val durs = pack.serviceList?.mapNotNull { it.entryList?.mapNotNull { it.duration } }?.flatten()
            val min = durs?.minOrNull()
            val max = durs?.maxOrNull()
            if (min != null && max != null) {
                if (min == max) {
                    itemView.findViewById<TextView>(R.id.tvDuration).text =
                        String.format(getString(R.string.service_pack_list_duration_single), min)
                } else {
                    itemView.findViewById<TextView>(R.id.tvDuration).text =
                        String.format(getString(R.string.service_pack_list_duration_subtitle), min, max)
                }
            }
            // min and max come from the same list, so they are either both null or both non-null.
            // Both null means there are no durations, and the title is hidden.
            if (min == null && max == null) {
                itemView.findViewById<TextView>(R.id.tvDurationTitle).visibility = View.GONE
            } else {
                itemView.findViewById<TextView>(R.id.tvDurationTitle).visibility = View.VISIBLE
            }

            // Only packages in the waiting state show the status tag, the price and the pay
            // button. Other states hide them.
            if (pack.paymentStatus == PackagePaymentStatus.waiting) {
                itemView.findViewById<StatusTagView>(R.id.statusTag).visibility = View.VISIBLE
                itemView.findViewById<ConstraintLayout>(R.id.layoutPayment).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tvPrice).text = pack.amount?.toCurrencyString(
                    itemView.context
                )
                // The listener is set again on each bind, so a recycled row replaces any earlier
                // listener. A package without a uid makes the click do nothing. Otherwise it sends
                // a single pack-type PaymentObject with no account.
                itemView.findViewById<Button>(R.id.btnAction).setOnClickListener {
                    pack.uid?.let {
                        viewModel.setPaymentPreparation(PaymentPreparationRequestObject(
                            paymentObject = arrayListOf(PaymentObject(uid = it, uidType = PaymentType.pack)),
                            account = null
                        ))
                    }
                }
            } else {
                itemView.findViewById<StatusTagView>(R.id.statusTag).visibility = View.GONE
                itemView.findViewById<ConstraintLayout>(R.id.layoutPayment).visibility = View.GONE
            }

            Glide.with(itemView.context).load(pack.photo).into(itemView.findViewById<ImageView>(R.id.image))
        }

        // A tap on the row hands the package to the view model, which drives the selectedPackage
        // observer below.
        override fun onViewClicked(itemView: View, any: Any, position: Int, adapter: BaseRecyclerAdapter) {
            val pack = any as Package
            viewModel.navigateToServicePackDetails(pack)
        }
    })

    /**
     * Request code for PaymentActivity, checked again in onActivityResult.
     */
    private val requestPayment = 33245

    /**
     * The receiver is registered only for the "packPurchased" action, and any non-null intent it
     * gets triggers a reload.
     */
    private val purchaseReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            intent?.let {
                viewModel.loadData()
            }
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called.
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_package_list, container, false)

        // Lets expressions in the bound layout observe LiveData for the fragment's lifetime.
        binding.lifecycleOwner = this

        // Scoping to the fragment keeps the same view model across view recreation.
        viewModel = ViewModelProvider(this).get(PackageListViewModel::class.java)
        binding.viewModel = viewModel
        setupBaseViewModel(viewModel)

        binding.rvServicePacks.layoutManager = LinearLayoutManager(requireContext())
        binding.rvServicePacks.adapter = adapter

        // The spinner is cleared right away, without waiting for loadData to finish.
        binding.swipeRefresh.setOnRefreshListener {
            binding.swipeRefresh.isRefreshing = false
            viewModel.loadData()
        }

        viewModel.packageList.observe(viewLifecycleOwner, Observer {
            it?.let {
                // An empty or null list is ignored, so the adapter keeps whatever items it already
                // had.
                if (it.isNotEmpty()) adapter.setItems(it)
            }
        })

        viewModel.selectedPackage.observe(viewLifecycleOwner, Observer {
            it?.let { pack ->
                activity?.let { activity ->
                    val bundle = Bundle()
                    // The details screen receives the package as JSON under the "servicePackData"
                    // key.
                    bundle.putString("servicePackData", toJsonString(pack))
                    HostActivityBuilder(activity, FragmentType.ServicePackDetails).bundle(bundle).launch()
                }
                // This runs even when no activity is attached, so the selection is dropped without
                // navigating.
                viewModel.navigated()
            }
        })

        viewModel.paymentPreparation.observe(viewLifecycleOwner, Observer {
            it?.let {
                activity?.let { activity ->
                    val intent = Intent(activity, PaymentActivity::class.java)
                    intent.putExtra("paymentPreparation", toJsonString(it))
                    // Here navigated() is called only after the intent is started. Without an
                    // attached activity, the preparation value is left as it is.
                    startActivityForResult(intent, requestPayment)
                    viewModel.navigated()
                }
            }
        })

        viewModel.fragmentType.observe(viewLifecycleOwner, Observer {
            it?.let { type ->
                navigateTo(type)
                viewModel.navigated()
            }
        })

        // This pairs with the unregister call in onDestroy.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(purchaseReceiver, IntentFilter("packPurchased"))

        return binding.root
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(purchaseReceiver)
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.service_pack_list_menu, menu)
        activity?.setTitle(R.string.service_pack_list_navigation_bar_title)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            // The view model answers this by setting fragmentType, which the observer above sends
            // to navigateTo.
            R.id.action_buy_package -> {
                viewModel.navigateToPackagePriceList()
            }
        }
        // The superclass result is returned even when the buy item was handled here.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Launches the host activity for the given type with no bundle. It does nothing while the
     * fragment is detached.
     */
    fun navigateTo(fragmentType: FragmentType) {
        activity?.let {
            HostActivityBuilder(it, fragmentType).launch()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from this fragment's payment request reloads the list.
        // Cancelled or unrelated results are ignored.
        if (requestCode == requestPayment && resultCode == Activity.RESULT_OK) {
            viewModel.loadData()
        }
    }

}
