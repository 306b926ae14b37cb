/*
 * Shows one service pack for purchase and lets the user pick a duration, a count and an employee
 * kind before paying. onCreateView reads the gym and pack from JSON arguments, builds the view
 * model, and observes its LiveData to redraw tag rows, fill the employee list and launch other
 * screens. The tag rows and the employee adapter read the view model's current selection on each
 * rebuild, and clicks only call the view model's setters. A paid order returns through
 * onActivityResult, which broadcasts "packPurchased" and closes the screen.
 */
package ru.galvofen.customer.screens.packages.packagePriceItem

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.FragmentPackagePriceItemBinding
import ru.galvofen.customer.models.PackagePriceListItem
import ru.galvofen.customer.models.SimpleData
import ru.galvofen.customer.navigation.FragmentType
import ru.galvofen.customer.navigation.HostActivityBuilder
import ru.galvofen.customer.network.gson
import ru.galvofen.customer.screens.BaseFragment
import ru.galvofen.customer.screens.gym.GymActivity
import ru.galvofen.customer.screens.payment.PaymentActivity
import ru.galvofen.customer.utils.BaseRecyclerAdapter
import ru.galvofen.customer.utils.getPixelsFromDip
import ru.galvofen.customer.utils.toJsonString
import ru.galvofen.customer.widgets.TagView

/**
 * The view model must be assigned in onCreateView before any tag row is built or the adapter binds
 * a row, since both read it.
 */
class PackagePriceItemFragment : BaseFragment() {
    private lateinit var binding: FragmentPackagePriceItemBinding
    private lateinit var viewModel: PackagePriceItemViewModel

    /**
     * Used both to start PaymentActivity and to match its result in onActivityResult.
     */
    private val requestCodePayment = 1188

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this, onCreateOptionsMenu is not called and the activity title is never set.
        setHasOptionsMenu(true)
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate<FragmentPackagePriceItemBinding>(
            inflater,
            R.layout.fragment_package_price_item, container, false
        )
        binding.lifecycleOwner = this
        // Both arguments are parsed with the shared gson instance. A missing argument gives a null
        // string, which Gson turns into a null model, and that null is passed to the factory.
        gson.let { gson ->
            arguments?.getString(INPUT_SIMPLE_GYM)
                .let { gymJsonString ->
                    gson.fromJson(gymJsonString, SimpleData::class.java)
                }
                .also { simpleGym ->
                    arguments?.getString(INPUT_SERVICE_PACK)
                        .let { packJsonString ->
                            gson.fromJson(packJsonString, PackagePriceListItem::class.java)
                        }
                        .also {servicePack ->
                            viewModel = ViewModelProvider(this,
                                PackagePriceItemViewModelFactory(
                                    requireNotNull(activity).application,
                                    simpleGym,
                                    servicePack
                                )
                            ).get(PackagePriceItemViewModel::class.java)
                            binding.viewModel = viewModel
                        }
                }
        }

        // Needs the view model created above, so it cannot move before the parsing block.
        setupBaseViewModel(viewModel)

        // Draws both tag rows once with the current values. The observers below redraw them on
        // each later change.
        setupDurationFlex()
        setupCountFlex()

        viewModel.selectedDuration.observe(viewLifecycleOwner, Observer { duration ->
            duration?.let {
                setupDurationFlex()
            }
        })

        viewModel.selectedCount.observe(viewLifecycleOwner, Observer { count ->
            count?.let {
                setupCountFlex()
            }
        })

        viewModel.packageConstructor.observe(viewLifecycleOwner, Observer { packageConstructor ->
            packageConstructor?.let {
                // Only the first photo is shown. A null or empty photoList leaves the image
                // unchanged.
                packageConstructor.photoList?.firstOrNull()?.let { uri ->
                    Glide.with(binding.image).load(uri).into(binding.image)
                }
                // The employees are copied into a new ArrayList before they go to the adapter.
                viewModel.getEmployees()?.let { employees ->
                    employeeKindAdapter.setItems(ArrayList(employees))
                }
            }
        })

        // Any non-null value opens the gym picker. navigated() is then reported back to the view
        // model.
        viewModel.showGymPicker.observe(viewLifecycleOwner, Observer { show ->
            if (show != null) {
                context?.let { context ->
                    val intent = Intent(context, GymActivity::class.java)
                    // The extra holds the gym uid, not JSON, under this key.
                    intent.putExtra("gymJsonString", viewModel.gym.value?.uid)
                    startActivity(intent)
                    viewModel.navigated()
                }
            }
        })

        // The services screen opens only when a package is selected. navigated() at 128 still runs
        // when it does not, or when there is no activity.
        viewModel.showPackageServices.observe(viewLifecycleOwner, Observer { show ->
            if (show != null) {
                activity?.let { activity ->
                    if (viewModel.selectedPackage.value != null) {
                        val bundle = Bundle()
                        bundle.putString("servicesData", viewModel.selectedPackage.value?.serviceList?.toJsonString())
                        HostActivityBuilder(activity, FragmentType.ServicePackEntries)
                            .bundle(bundle)
                            .launch()
                    }
                }
                viewModel.navigated()
            }
        })

        // Rebinds every row, so the check icon moves to the newly selected employee kind.
        viewModel.selectedEmployee.observe(viewLifecycleOwner, Observer { selectedEmployee ->
            employeeKindAdapter.notifyDataSetChanged()
        })

        // A non-null order starts payment with the order as JSON. The result arrives in
        // onActivityResult under requestCodePayment.
        viewModel.customerOrder.observe(viewLifecycleOwner, Observer { customerOrder ->
            customerOrder?.let {
                activity?.let { activity ->
                    val intent = Intent(activity, PaymentActivity::class.java)
                    intent.putExtra("customerOrder", it.toJsonString())
                    startActivityForResult(intent, requestCodePayment)
                }
            }
        })

        // The adapter exists from construction, so items set by the packageConstructor observer
        // show once it is attached here.
        binding.rvEmployeeKind.layoutManager = LinearLayoutManager(requireContext())
        binding.rvEmployeeKind.adapter = employeeKindAdapter

        return binding.root
    }

    private fun setupDurationFlex() {
        // Clears the old tags so each rebuild does not duplicate them.
        binding.flexDuration.removeAllViews()
        viewModel.getDurations()?.forEach { duration ->
            val durationInt = duration.toInt()
            val flexTextItem = TagView(requireContext())
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Margins are 8dp on the left, top and right, with no bottom margin.
            params.setMargins(
                flexTextItem.getPixelsFromDip(8f),
                flexTextItem.getPixelsFromDip(8f),
                flexTextItem.getPixelsFromDip(8f),
                0
            )
            flexTextItem.layoutParams = params
            flexTextItem.isSelected = (viewModel.getSelectedDuration() == durationInt)
            // A tap only calls the setter. The row is redrawn through the selectedDuration
            // observer.
            flexTextItem.setup(String.format(getString(R.string.common_min), durationInt)) {
                viewModel.setSelectedDuration(durationInt)
            }
            binding.flexDuration.addView(flexTextItem)
        }
    }

    private fun setupCountFlex() {
        // Same rebuild as the duration row, but the labels are plain numbers with no format
        // string.
        binding.flexCount.removeAllViews()
        viewModel.getCounts()?.forEach { count ->
            val countInt = count.toInt()
            val flexTextItem = TagView(requireContext())
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(
                flexTextItem.getPixelsFromDip(8f),
                flexTextItem.getPixelsFromDip(8f),
                flexTextItem.getPixelsFromDip(8f),
                0
            )
            flexTextItem.layoutParams = params
            flexTextItem.isSelected = (viewModel.getSelectedCount() == countInt)
            flexTextItem.setup(countInt.toString()) {
                viewModel.setSelectedCount(countInt)
            }
            binding.flexCount.addView(flexTextItem)
        }
    }

    /**
     * This is a property initializer, so it runs when the fragment is constructed. Its callbacks
     * reach viewModel only when rows are bound or clicked, which happens after onCreateView
     * assigns it.
     */
    private val employeeKindAdapter = BaseRecyclerAdapter.create(
        arrayListOf<String>(),
        R.layout.item_simple_data_picker, object :
            BaseRecyclerAdapter.OnViewLoadedListener {
            override fun onViewLoaded(
                itemView: View,
                any: Any,
                position: Int,
                adapter: BaseRecyclerAdapter
            ) {
                // The list holds only strings, set from getEmployees.
                val employeeKind = any as String
                itemView.findViewById<TextView>(R.id.title).text = employeeKind
                // Only the row at position 0 shows the top separator.
                itemView.findViewById<View>(R.id.separatorTop).visibility =
                    if (position > 0) View.GONE else View.VISIBLE

                // The row matching getSelectedEmployee gets the green check; every other row gets
                // the gray circle.
                with(itemView.findViewById<ImageView>(R.id.imgSelected)) {
                    setImageDrawable(
                        if (employeeKind == viewModel.getSelectedEmployee())
                        ContextCompat.getDrawable(itemView.context, R.drawable.ic_ok_green)
                    else
                        ContextCompat.getDrawable(itemView.context, R.drawable.circle_gray)
                    )
                }
            }

            override fun onViewClicked(
                itemView: View,
                any: Any,
                position: Int,
                adapter: BaseRecyclerAdapter
            ) {
                val employeeKind = any as String
                // The icon updates through the selectedEmployee observer, which calls
                // notifyDataSetChanged.
                viewModel.setSelectedEmployee(employeeKind)
            }
        })

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Other request codes and non-OK results are ignored.
        if (requestCode == requestCodePayment) {
            if (resultCode == Activity.RESULT_OK) {
                context?.let { context ->
                    LocalBroadcastManager
                        .getInstance(context)
                        .sendBroadcast(Intent("packPurchased"))
                    // Runs only when a context is present, because it sits inside the same let as
                    // the broadcast.
                    activity?.onBackPressed()
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Sets the screen title each time the menu is created.
        activity?.let { activity ->
            activity.title = getString(R.string.buy_service_pack_navigation_bar_title)
        }
    }


    companion object {
        /**
         * Argument keys whose values must be JSON strings of SimpleData and PackagePriceListItem,
         * which onCreateView reads.
         */
        const val INPUT_SIMPLE_GYM = "simpleGym"
        const val INPUT_SERVICE_PACK = "servicePack"
        const val INTENT_ACTION_PURCHASED = "packPurchased"
    }
}
