/*
 * Shows a gym's employees in a two-column grid with tag filters, fitness/spa tabs and a search
 * field, and returns the one the user taps to the caller as JSON. onCreate reads the gym and
 * preselection from intent extras, builds EmployeePickerViewModel through its factory, and then
 * wires adapters and observers. Tag taps, tab changes and search text only call into the view
 * model, and the grid is refilled from its filteredEmployeeList. Tapping a card ends the screen
 * with RESULT_OK, while tapping a name opens the details screen through the employeeId observer.
 */
package ru.galvofen.customer.screens.employee.employeePicker

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout

import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.ActivityEmployeePickerBinding
import ru.galvofen.customer.models.AvailableSection
import ru.galvofen.customer.models.Employee
import ru.galvofen.customer.models.EmployeeServiceType
import ru.galvofen.customer.models.Gym
import ru.galvofen.customer.models.ServiceDirection
import ru.galvofen.customer.models.Tag
import ru.galvofen.customer.navigation.FragmentType
import ru.galvofen.customer.navigation.HostActivityBuilder
import ru.galvofen.customer.network.getGson
import ru.galvofen.customer.screens.BaseActivity
import ru.galvofen.customer.utils.BaseRecyclerAdapter
import ru.galvofen.customer.utils.toJsonString
import ru.galvofen.customer.widgets.TagView

class EmployeePickerActivity : BaseActivity() {
    companion object {
        /**
         * Holds the whole Gym as JSON, which onCreate parses with getGson; the same raw string is
         * passed on as gymData to the details screen.
         */
        const val INPUT_GYM_DATA = "gymUid"
        const val INPUT_SELECTED_EMPLOYEE_UID = "employeeUid"
        const val INPUT_SERVICE_DIRECTION = "serviceDirection"
        const val INPUT_SERVICE_ENTRY_ID = "serviceUid"
        const val INPUT_DATE_STRING = "dateString"

        /**
         * Result extra with the chosen Employee serialized by toJsonString.
         */
        const val OUTPUT_SELECTED_EMPLOYEE = "selectedEmployee"
    }

    private lateinit var binding: ActivityEmployeePickerBinding
    private lateinit var viewModel: EmployeePickerViewModel

    /**
     * Preselected uid from the intent, compared in onViewLoaded to choose the check icon; null
     * leaves every card unmarked.
     */
    private var employeeUid: String? = null

    /**
     * Grid adapter; its callbacks use viewModel, so they work only after onCreate has created it.
     */
    private val employeeAdapter: BaseRecyclerAdapter =
        BaseRecyclerAdapter.create(
            items = arrayListOf<Employee>(),
            layoutResId = R.layout.item_employee_picker,
            callback = object : BaseRecyclerAdapter.OnViewLoadedListener {
                override fun onViewLoaded(
                    itemView: View,
                    item: Any,
                    position: Int,
                    adapter: BaseRecyclerAdapter
                ) {
                    val employee = item as Employee

                    // A photo is loaded only when the employee has one; otherwise imgPhoto is not
                    // touched.
                    if (!employee.photo.isNullOrEmpty()) {
                        Glide.with(itemView.context)
                            .load(employee.photo)
                            .into(itemView.findViewById<ImageView>(R.id.imgPhoto))
                    }

                    itemView.findViewById<TextView>(R.id.tvName).text =
                        employee.fullName

                    // A tap on the name opens details instead of selecting: showEmployeeInfo is
                    // expected to feed the employeeId LiveData observed in onCreate.
                    itemView.findViewById<TextView>(R.id.tvName)
                        .setOnClickListener { viewModel.showEmployeeInfo(employee.uid) }

                    // Both branches set a drawable because rows are reused by the RecyclerView,
                    // and a reused row would otherwise keep the previous employee's icon.
                    if (employee.uid == employeeUid) {
                        itemView.findViewById<ImageView>(R.id.imgSelected)
                            .setImageDrawable(
                                ContextCompat.getDrawable(
                                    itemView.context,
                                    R.drawable.ic_active_white
                                )
                            )
                    } else {
                        itemView.findViewById<ImageView>(R.id.imgSelected)
                            .setImageDrawable(
                                ContextCompat.getDrawable(
                                    itemView.context,
                                    R.drawable.ic_not_active
                                )
                            )
                    }
                }

                override fun onViewClicked(
                    itemView: View,
                    item: Any,
                    position: Int,
                    adapter: BaseRecyclerAdapter
                ) {
                    val employee = item as Employee

                    // The result is set before finish so the calling activity receives the
                    // selected employee.
                    setResult(
                        RESULT_OK,
                        Intent().putExtra(
                            OUTPUT_SELECTED_EMPLOYEE,
                            employee.toJsonString()
                        )
                    )
                    finish()
                }
            }
        )

    /**
     * Horizontal strip of Tag chips; each chip's selected state is kept on its Tag object.
     */
    val tagAdapter: BaseRecyclerAdapter =
        BaseRecyclerAdapter.create(
            items = arrayListOf<Tag>(),
            layoutResId = R.layout.item_tag,
            callback = object : BaseRecyclerAdapter.OnViewLoadedListener {
                override fun onViewLoaded(
                    itemView: View,
                    item: Any,
                    position: Int,
                    adapter: BaseRecyclerAdapter
                ) {
                    val tag = item as Tag
                    val view = itemView as TagView
                    view.isSelected = tag.isSelected
                    view.title.text = tag.tag
                }

                override fun onViewClicked(
                    itemView: View,
                    item: Any,
                    position: Int,
                    adapter: BaseRecyclerAdapter
                ) {
                    val tag = item as Tag
                    // Flips the flag on the shared Tag object, redraws every chip, then asks the
                    // view model to recompute the filtered list.
                    tag.isSelected = !tag.isSelected
                    adapter.notifyDataSetChanged()

                    viewModel.filterList()
                }

            }
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before configureToolbar and the view setup below use it.
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_employee_picker)
        binding.lifecycleOwner = this

        configureToolbar(true)
        setTitle(R.string.employee_picker_navigation_bar_title)

        // All setup below runs only when the gym extra is present; without it viewModel stays
        // uninitialised and no list is shown.
        intent?.getStringExtra(INPUT_GYM_DATA)?.let { gymData ->
            val gym = getGson().fromJson(
                gymData,
                Gym::class.java
            )
            // Set before any items reach the adapter, so the first bind already marks the
            // preselected employee.
            employeeUid = getIntent()?.getStringExtra(INPUT_SELECTED_EMPLOYEE_UID)
            val serviceId = getIntent()?.getStringExtra(INPUT_SERVICE_ENTRY_ID)
            val dateString = getIntent()?.getStringExtra(INPUT_DATE_STRING)
            val factory =
                EmployeePickerViewModelFactory(
                    application = application,
                    gymUid = gym.uid,
                    employeeUid = employeeUid,
                    serviceUid = serviceId,
                    dateString = dateString
                )
            // ViewModelProvider keeps one view model per activity across configuration changes;
            // the factory is used only when none exists yet.
            viewModel =
                ViewModelProvider(this, factory).get(EmployeePickerViewModel::class.java)
            binding.viewModel = viewModel
            setupBaseViewModel(viewModel)

            binding.rvEmployees.layoutManager =
                GridLayoutManager(this, 2)
            binding.rvEmployees.adapter = employeeAdapter

            // as? yields null when the extra is missing or not a ServiceDirection, and
            // setupTabLayout treats null as no fixed direction.
            val serviceDirection = intent.getSerializableExtra(INPUT_SERVICE_DIRECTION) as? ServiceDirection

            // Must follow view model creation, because setupTabLayout reads
            // viewModel.availableFeatures and calls setSegment.
            setupTabLayout(serviceDirection)

            binding.rvTags.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.rvTags.adapter = tagAdapter

            viewModel.filteredEmployeeList.observe(this@EmployeePickerActivity, Observer {
                // For a null or empty list only isEmpty is set to true; the adapter keeps its
                // previous items.
                if (it.isNullOrEmpty()) {
                    viewModel.isEmpty.set(true)
                } else {
                    employeeAdapter.setItems(it)
                    viewModel.isEmpty.set(false)
                }
            })

            viewModel.employeeTags.observe(this) {
                // An empty or null tag list leaves the current chips in place.
                if (!it.isNullOrEmpty()) {
                    tagAdapter.setItems(it)
                }
            }

            // A non-null id means a details request. navigated() is called right after launch so
            // the view model can clear it; an id still set when the observer reattaches would open
            // details again.
            viewModel.employeeId.observe(this, Observer {
                if (it != null) {
                    val bundle = Bundle().apply {
                        putString("employeeId", it)
                        putString("gymData", gymData)
                    }
                    HostActivityBuilder(this@EmployeePickerActivity, FragmentType.EmployeeDetails)
                        .bundle(bundle)
                        .launch()
                    viewModel.navigated()
                }
            })
        }
    }

    /**
     * Builds the tabs once in onCreate. The fitness tab is always added, and the spa tab only when
     * the view model's current features include spa.
     */
    private fun setupTabLayout(serviceDirection: ServiceDirection?) {
        binding.tabLayout.removeAllTabs()

        val fitTab = binding.tabLayout.newTab().setText(R.string.employee_list_segment_fit)
        fitTab.tag = EmployeeServiceType.fitness
        binding.tabLayout.addTab(fitTab)

        val spaTab = binding.tabLayout.newTab().setText(R.string.employee_list_segment_spa)
        // availableFeatures is read once here; a null value means no spa tab. spaTab.tag stays
        // null when the tab is skipped, and the check below relies on that.
        if (viewModel.availableFeatures.value?.contains(AvailableSection.spa) == true) {
            spaTab.tag = EmployeeServiceType.spa
            binding.tabLayout.addTab(spaTab)
        }

        // Registered before selectTab, so an initial switch to spa already reaches setSegment.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    // The cast holds because each added tab gets an EmployeeServiceType tag.
                    viewModel.setSegment(tab.tag as EmployeeServiceType)
                }
            }
        })
        // Example: direction spa with spa available selects the spa tab; direction spa without spa
        // available, or any other direction, selects fitness.
        if (serviceDirection == ServiceDirection.spa && spaTab.tag != null) {
            binding.tabLayout.selectTab(spaTab)
        } else {
            binding.tabLayout.selectTab(fitTab)
        }
        // Tabs are hidden when only fitness exists or when the caller fixed a direction, so the
        // user cannot switch segments then.
        if (binding.tabLayout.tabCount == 1 || serviceDirection != null) {
            binding.tabLayout.visibility = View.GONE
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.employee_list_menu, menu)

        // Submit and every text change both forward the query to the view model, so filtering
        // follows typing. Returning false leaves the SearchView's default handling in place.
        setOnSearchQueryListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                viewModel.setSearchQuery(query)
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                viewModel.setSearchQuery(newText)
                return false
            }
        })

        return super.onCreateOptionsMenu(menu)
    }
}
