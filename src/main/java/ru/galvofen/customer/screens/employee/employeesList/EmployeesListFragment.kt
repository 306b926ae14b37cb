/*
 * Shows a two-column grid of a gym's employees, with a row of toggleable tag chips, fitness/spa
 * tabs and a search box, all feeding filter state into EmployeesListViewModel. The gym comes from
 * a JSON argument (which also locks selection), else from the gym saved under
 * FileName.EmployeeListGym, else from GymPickerActivity, whose result is saved back to that file.
 * The view model is created before anything else because the adapters, tabs and search listener
 * all push user input into it. The fragment then reacts to its LiveData: it redraws the list and
 * tags, opens the gym picker, and launches the employee details screen.
 */
package ru.galvofen.customer.screens.employee.employeesList

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.item_employee.view.imgPhoto
import kotlinx.android.synthetic.main.item_employee.view.ivWallet
import kotlinx.android.synthetic.main.item_employee.view.tvCategory
import kotlinx.android.synthetic.main.item_employee.view.tvName
import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.FragmentEmployeesListBinding
import ru.galvofen.customer.models.AvailableSection
import ru.galvofen.customer.models.Employee
import ru.galvofen.customer.models.EmployeeServiceType
import ru.galvofen.customer.models.Gym
import ru.galvofen.customer.models.ServiceDirection
import ru.galvofen.customer.models.SimpleData
import ru.galvofen.customer.models.Tag
import ru.galvofen.customer.navigation.FragmentType
import ru.galvofen.customer.navigation.HostActivityBuilder
import ru.galvofen.customer.network.gson
import ru.galvofen.customer.screens.BaseActivity
import ru.galvofen.customer.screens.BaseFragment
import ru.galvofen.customer.screens.gymPicker.GymPickerActivity
import ru.galvofen.customer.screens.gymPicker.GymPickerViewModel
import ru.galvofen.customer.utils.BaseRecyclerAdapter
import ru.galvofen.customer.utils.FileName
import ru.galvofen.customer.utils.getGymArrayFromIntentData
import ru.galvofen.customer.utils.toJsonString
import ru.galvofen.customer.widgets.TagView

class EmployeesListFragment : BaseFragment() {

    companion object {
        /**
         * Argument key for a ServiceDirection; when present, that tab is preselected and the tab
         * bar is hidden.
         */
        const val INPUT_SERVICE_DIRECTION = "serviceDirection"
        const val GYM_JSON_DATA = "gymJsonData"
    }

    private lateinit var viewModel: EmployeesListViewModel
    private lateinit var viewModelGymPicker: GymPickerViewModel
    private lateinit var binding: FragmentEmployeesListBinding
    /**
     * Matched in onActivityResult to recognise the gym picker's result.
     */
    private val requestCodeGym = 1098

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Without this, onCreateOptionsMenu is never called and the search listener is never
        // attached.
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_employees_list, container, false)
        // Lets layout expressions bound to viewModel observe its LiveData during this fragment's
        // lifecycle.
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(
            this,
            EmployeesListViewModelFactory(
                requireNotNull(activity).application
            )
        ).get(EmployeesListViewModel::class.java)

        binding.viewModel = viewModel
        setupBaseViewModel(viewModel)



        // Each fallback runs only when the step before it yields null: argument gym, then the
        // saved file, then the picker with no preselection.
        arguments?.getString(GYM_JSON_DATA)?.let {
            viewModel.setGym(gson.fromJson(it, SimpleData::class.java))
            viewModel.disableGymSelection()
        } ?: Gym.loadGym(requireContext(), FileName.EmployeeListGym)?.let{
            viewModel.setGym(it)
        } ?: viewModel.showGymPicker(null)

        (arguments?.getSerializable(INPUT_SERVICE_DIRECTION) as? ServiceDirection).let {
            // A missing or non-ServiceDirection argument arrives as null, which selects the
            // fitness tab.
            setupTabLayout(it)
        }

        with(binding) {

            rvEmployees.layoutManager = GridLayoutManager(requireContext(), 2)
            // The adapters are property initializers, so they already exist when the view is
            // built.
            rvEmployees.adapter = adapter

            rvTags.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            rvTags.adapter = tagAdapter
        }

        viewModel.filteredEmployeeList.observe(viewLifecycleOwner, Observer {
            // A null or empty list only raises the empty flag; the adapter keeps whatever rows it
            // last received.
            if (it != null && it.size > 0) {
                viewModel.isEmpty().set(false)
                adapter.setItems(it)
            } else {
                viewModel.isEmpty().set(true)
            }
        })

        viewModel.employeeTags.observe(viewLifecycleOwner, Observer {
            // The tag strip takes no space when there are no tags.
            if (it == null || it.count() == 0) {
                binding.rvTags.visibility = View.GONE
            } else {
                binding.rvTags.visibility = View.VISIBLE
                tagAdapter.setItems(it)
            }
        })

        viewModel.showGymPicker.observe(viewLifecycleOwner, Observer {
            // Only a true value opens the picker, so false or null emissions are ignored.
            if (it != true) return@Observer
            context?.let {
                val intent = Intent(it, GymPickerActivity::class.java)
                // The current gym's uid is sent as a one-element JSON array so the picker can mark
                // it.
                viewModel.gym.value?.let { gym ->
                    intent.putExtra("selected_gyms_ids", arrayListOf(gym.uid).toJsonString())
                }
                startActivityForResult(intent, requestCodeGym)
            }
            // This is reported even when no context was available and nothing was launched.
            viewModel.navigated()
        })

        viewModel.selectedEmployee.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                activity?.let { act ->

                    val bundle = Bundle().apply {
                        putString("employeeId", it.uid)
                        // A null cashlessTips is passed as false; gymData is null when no gym is
                        // set.
                        putBoolean("cashlessTips", it.cashlessTips ?: false)
                        putString("gymData", viewModel.gym.value?.toJsonString())
                    }

                    HostActivityBuilder(act, FragmentType.EmployeeDetails)
                        .bundle(bundle).launch()
                }

                viewModel.navigated()
            }
        })

        viewModel.markAvailableTipPosition.observe(viewLifecycleOwner, Observer {

        })

        return binding.root

    }

    private fun setupTabLayout(serviceDirection: ServiceDirection? = null) {
        // Clearing first lets this rebuild the tabs without duplicates.
        binding.tabLayout.removeAllTabs()
        val fitTab = binding.tabLayout.newTab()
            .setText(R.string.employee_list_segment_fit)
        fitTab.tag = EmployeeServiceType.fitness
        binding.tabLayout.addTab(fitTab)

        val spaTab = binding.tabLayout.newTab()
            .setText(R.string.employee_list_segment_spa)
        // The spa tab gets its tag only when it is added, so a non-null tag later means the tab
        // exists.
        if (viewModel.availableFeatures.value?.contains(AvailableSection.spa) == true) {
            spaTab.tag = EmployeeServiceType.spa
            binding.tabLayout.addTab(spaTab)
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    // Every added tab has a tag, so this cast holds for tabs built here.
                    viewModel.setSegment(tab.tag as EmployeeServiceType)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })

        // Without a requested direction the fitness tab is selected
        when (serviceDirection) {
            null -> fitTab
            ServiceDirection.fitness -> fitTab
            // If spa is requested but the feature is unavailable, no tab is explicitly selected.
            ServiceDirection.spa -> if (spaTab.tag != null) spaTab else null
            else -> null
        }?.let {
            binding.tabLayout.selectTab(it)
        }

        // For example, with spa available and no direction there are two tabs and the bar stays
        // visible; requesting spa, or lacking the spa feature, hides it.
        if (binding.tabLayout.tabCount == 1 || serviceDirection != null) binding.tabLayout.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == requestCodeGym && resultCode == Activity.RESULT_OK) {
            // Only the first returned gym is used; an empty or missing result leaves the current
            // gym unchanged.
            data.getGymArrayFromIntentData()?.let { gym ->
                if (gym.isNotEmpty()) {
                    val simpleGym = gym[0].toSimpleGym()
                    viewModel.setGym(simpleGym)
                    // Persisting it lets the next opening restore this gym through the saved-file
                    // step in onCreateView.
                    Gym.saveGym(requireContext(), simpleGym, FileName.EmployeeListGym)
                }
            }
        }

    }

    /**
     * Binds each employee card and turns a tap into a selection that the selectedEmployee observer
     * navigates on.
     */
    val adapter =
        BaseRecyclerAdapter.create(arrayListOf<Employee>(), R.layout.item_employee, object : BaseRecyclerAdapter.OnViewLoadedListener {
            override fun onViewLoaded(view: View, item: Any, position: Int, adapter: BaseRecyclerAdapter) {
                var employee = item as Employee
                Glide.with(view.imgPhoto).load(employee.photo).into(view.imgPhoto)
                view.tvName.text = employee.firstName + " " + employee.lastName
                // A null categoryList leaves the category text null.
                view.tvCategory.text = employee.categoryList?.joinToString(transform = CategoryServiceKindTransform)

                if (employee.cashlessTips == true)
                    view.ivWallet.visibility = View.VISIBLE
                else
                    view.ivWallet.visibility = View.INVISIBLE
            }

            override fun onViewClicked(view: View, item: Any, position: Int, adapter: BaseRecyclerAdapter) {
                val employee = item as Employee
                viewModel.setSelectedEmployee(employee)
            }
        })

    /**
     * Tag rows are TagView instances whose selected state mirrors Tag.isSelected.
     */
    val tagAdapter = BaseRecyclerAdapter.create(arrayListOf<Tag>(), R.layout.item_tag, object : BaseRecyclerAdapter.OnViewLoadedListener {
        override fun onViewLoaded(view: View, item: Any, position: Int, adapter: BaseRecyclerAdapter) {
            val tag = item as Tag
            view as TagView
            view.isSelected = tag.isSelected
            view.title.text = tag.tag
        }

        override fun onViewClicked(view: View, item: Any, position: Int, adapter: BaseRecyclerAdapter) {
            val tag = item as Tag
            // The Tag object in the adapter's list is flipped in place and every row is redrawn
            // before the view model refilters.
            tag.isSelected = !tag.isSelected
            adapter.notifyDataSetChanged()

            viewModel.filterList()
        }
    })

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.employee_list_menu, menu)
        activity?.setTitle(R.string.employee_list_navigation_bar_title)
        activity?.let {
            // The search listener is attached only when the host is a BaseActivity; other hosts
            // get no search.
            val baseActivity = activity as? BaseActivity
            if (baseActivity != null) {
                baseActivity.setOnSearchQueryListener(object : SearchView.OnQueryTextListener {
                    // Submit and every text change both update the query, and returning false
                    // leaves SearchView's default handling in place.
                    override fun onQueryTextSubmit(s: String?): Boolean {
                        viewModel.setSearchQuery(s)
                        return false
                    }

                    override fun onQueryTextChange(s: String?): Boolean {
                        viewModel.setSearchQuery(s)
                        return false
                    }
                })
            }
        }
    }

    // Hides the gym selector and takes the gym from the Georgia gym picker data
    private fun initWorldClassGeorgia(binding: FragmentEmployeesListBinding) {
        binding.acGym.visibility = View.GONE
        // viewModelGymPicker must be assigned before this call; each emitted gym replaces the
        // current gym, and the observer is scoped to the view lifecycle.
        viewModelGymPicker.georgiaGym.observe(viewLifecycleOwner, Observer {
            viewModel.setGym(it.toSimpleGym())
        })
    }
}
