/*
 * Lists the services or courses of one direction. The user can filter them with tag chips, tag
 * tabs and a search query, pick a club, and open a service or course. State lives in
 * ServiceListViewModel. The fragment feeds it the arguments, directions received by local
 * broadcast, chip and tab choices, the query and the club chosen in GymPickerActivity. It observes
 * the view model's LiveData to fill two lists and two tab bars. Each event, such as the club
 * picker, the missing-tag dialog or a detail screen, is acted on and then followed by a call to
 * navigated.
 */
package ru.galvofen.customer.screens.bottomTabs.services.serviceList

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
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
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.FragmentServiceListBinding
import ru.galvofen.customer.databinding.ItemServiceBinding
import ru.galvofen.customer.dialogs.CommonDialog
import ru.galvofen.customer.models.Gym
import ru.galvofen.customer.models.Service
import ru.galvofen.customer.models.ServiceDirection
import ru.galvofen.customer.models.SimpleData
import ru.galvofen.customer.models.Tag
import ru.galvofen.customer.navigation.FragmentType
import ru.galvofen.customer.navigation.HostActivityBuilder
import ru.galvofen.customer.network.getGson
import ru.galvofen.customer.screens.BaseActivity
import ru.galvofen.customer.screens.BaseFragment
import ru.galvofen.customer.screens.bottomTabs.services.courseDetails.CourseDetailsFragment
import ru.galvofen.customer.screens.gymPicker.GymPickerActivity
import ru.galvofen.customer.utils.BaseRecyclerAdapter
import ru.galvofen.customer.utils.isValidJson
import ru.galvofen.customer.utils.toCurrencyString
import ru.galvofen.customer.utils.toJsonString
import ru.galvofen.customer.widgets.TagView

class ServiceListFragment : BaseFragment() {

    companion object {
        const val INPUT_SERVICE_DIRECTION = "serviceDirection"
        const val INPUT_TAG_NAME = "tagName"
        const val GYM_JSON_DATA = "gymJsonData"
        const val INTENT_ACTION_SELECT_TAB = "selectTabIntent"
    }

    private lateinit var binding: FragmentServiceListBinding
    private lateinit var viewModel: ServiceListViewModel
    /**
     * Matches the GymPickerActivity result in onActivityResult; it must stay the same in both
     * places.
     */
    private val requestCodeGym = 4127

    // Tags of level 0 are chips, deeper tags are tabs
    private var tabTags = ArrayList<Tag>()

    /**
     * A chip click flips isSelected on the Tag object itself, redraws all chips and refilters
     * using chips and tabs together, so several chips can be selected at once.
     */
    private val tagAdapter = BaseRecyclerAdapter.create(arrayListOf<Tag>(), R.layout.item_tag, object : BaseRecyclerAdapter.OnViewLoadedListener {
        override fun onViewLoaded(itemView: View, any: Any, position: Int, adapter: BaseRecyclerAdapter) {
            val tag = any as Tag
            itemView as TagView
            itemView.isSelected = tag.isSelected
            itemView.title.text = tag.tag
        }

        override fun onViewClicked(itemView: View, any: Any, position: Int, adapter: BaseRecyclerAdapter) {
            val tag = any as Tag
            tag.isSelected = !tag.isSelected
            adapter.notifyDataSetChanged()
            filterByTags()
        }
    })

    /**
     * The price row shows only for the course direction when the price is non-null. Both the row
     * and its action button open the details through showDetails.
     */
    private val serviceAdapter = BaseRecyclerAdapter.create(arrayListOf<Service>(), R.layout.item_service, object : BaseRecyclerAdapter.OnViewLoadedListener {
        override fun onViewLoaded(itemView: View, any: Any, position: Int, adapter: BaseRecyclerAdapter) {
            val service = any as Service
            val itemBinding = ItemServiceBinding.bind(itemView)
            itemBinding.tvTitle.text = service.name
            itemBinding.tvDescription.text = service.shortDescription
            Glide.with(itemBinding.image).load(service.photo).into(itemBinding.image)

            val isCourse = viewModel.direction.value == ServiceDirection.course
            itemBinding.priceLayout.visibility = if (isCourse && service.price != null) View.VISIBLE else View.GONE
            itemBinding.tvPrice.text = service.price?.toCurrencyString(itemView.context)
            // Each author becomes "first last" with nulls as empty and the result trimmed, joined
            // with ", ". For example, a first name alone gives just that name. A null list, an
            // empty list or a single nameless author hides the line.
            val authors = service.author?.joinToString { "${it.firstName ?: ""} ${it.lastName ?: ""}".trim() }
            itemBinding.tvAuthor.visibility = if (authors.isNullOrEmpty()) View.GONE else View.VISIBLE
            itemBinding.tvAuthor.text = authors
            itemBinding.btnAction.setOnClickListener { showDetails(service) }
        }

        override fun onViewClicked(itemView: View, any: Any, position: Int, adapter: BaseRecyclerAdapter) {
            showDetails(any as Service)
        }
    })

    /**
     * Lets other parts of the app switch this list's direction. They send INTENT_ACTION_SELECT_TAB
     * through LocalBroadcastManager with a ServiceDirection extra; an extra of any other type is
     * ignored.
     */
    private val selectTabReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            (intent?.getSerializableExtra(INPUT_SERVICE_DIRECTION) as? ServiceDirection)?.let {
                viewModel.setTrainingDirection(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_service_list, container, false)
        binding.lifecycleOwner = this

        viewModel = ViewModelProvider(this).get(ServiceListViewModel::class.java)
        binding.viewModel = viewModel
        setupBaseViewModel(viewModel)

        binding.rvTags.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvTags.adapter = tagAdapter
        binding.rvTrainings.layoutManager = LinearLayoutManager(requireContext())
        binding.rvTrainings.adapter = serviceAdapter

        // Reads viewModel.courseType, so it must run after the view model is assigned.
        setupCourseTabs()

        binding.swipeRefresh.setOnRefreshListener {
            // The pull spinner is hidden at once. Reloading is done by setting the current
            // direction again, and nothing happens while no direction is set.
            binding.swipeRefresh.isRefreshing = false
            viewModel.direction.value?.let { viewModel.setTrainingDirection(it) }
        }

        // The arguments are applied in this order: the club, then the tag name, then the
        // direction. When a club is given, club selection is disabled before that club is set.
        arguments?.getString(GYM_JSON_DATA)?.let {
            getGson().fromJson(it, SimpleData::class.java)?.let { gym ->
                viewModel.disableGymSelection()
                viewModel.setSelectedGym(gym)
            }
        }
        arguments?.getString(INPUT_TAG_NAME)?.let { viewModel.setSelectedTag(it) }
        (arguments?.getSerializable(INPUT_SERVICE_DIRECTION) as? ServiceDirection)?.let {
            viewModel.setTrainingDirection(it)
        }
        // A given club, or the online courses, need no club choice
        if (viewModel.canSelectGym.value == false || viewModel.direction.value == ServiceDirection.course) {
            viewModel.navigated()
        }

        viewModel.direction.observe(viewLifecycleOwner, Observer {
            it?.let { direction -> activity?.setTitle(direction.titleRes) }
        })

        viewModel.filteredServiceList.observe(viewLifecycleOwner, Observer {
            serviceAdapter.setItems(it ?: arrayListOf<Service>())
        })

        viewModel.tagList.observe(viewLifecycleOwner, Observer {
            // The chip row is hidden when the tag list is null or empty.
            binding.rvTags.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            tagAdapter.setItems(it ?: arrayListOf<Tag>())
        })

        // Each new tab tag list rebuilds the tab bar through setupTagTabs; null becomes an empty
        // list, which hides it.
        viewModel.tabTagList.observe(viewLifecycleOwner, Observer { setupTagTabs(it ?: arrayListOf()) })

        viewModel.showGymPicker.observe(viewLifecycleOwner, Observer {
            // Opens the club picker. The current club, if any, is passed as a one-element JSON
            // list of its uid so the picker can preselect it.
            if (it == true) {
                activity?.let { activity ->
                    val intent = Intent(activity, GymPickerActivity::class.java)
                    viewModel.selectedGym.value?.let { gym ->
                        intent.putExtra("selected_gyms_ids", arrayListOf(gym.uid).toJsonString())
                    }
                    startActivityForResult(intent, requestCodeGym)
                }
                viewModel.navigated()
            }
        })

        viewModel.showMissingTagDialog.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                CommonDialog(getString(R.string.service_list_missing_tag_alert, viewModel.getSelectedTagName()))
                    .show(childFragmentManager, "missingTagDialog")
                viewModel.navigated()
            }
        })

        viewModel.selectedService.observe(viewLifecycleOwner, Observer {
            it?.let { service ->
                activity?.let { activity ->
                    val bundle = Bundle()
                    // These keys match ServiceDetailsFragment's INPUT_SERVICE_ID, INPUT_ENTRY_LIST
                    // and GYM_JSON_DATA, so renaming one side breaks the other. The club may be
                    // null.
                    bundle.putString("serviceId", service.uid)
                    bundle.putString("entryList", service.entryList?.toJsonString())
                    bundle.putString("gymJsonData", viewModel.selectedGym.value?.toJsonString())
                    HostActivityBuilder(activity, FragmentType.ServiceDetails).bundle(bundle).launch()
                }
                viewModel.navigated()
            }
        })

        viewModel.selectedCourse.observe(viewLifecycleOwner, Observer {
            it?.let { course ->
                activity?.let { activity ->
                    val bundle = Bundle()
                    bundle.putString(CourseDetailsFragment.INPUT_SERVICE_DATA, course.toJsonString())
                    // The course screen gets the course and the online club, converted to
                    // SimpleData, both as JSON; a missing online club is passed as null.
                    bundle.putString(CourseDetailsFragment.INPUT_GYM_ONLINE, viewModel.gymOnline.value?.toSimpleGym()?.toJsonString())
                    HostActivityBuilder(activity, FragmentType.CourseDetails).bundle(bundle).launch()
                }
                viewModel.navigated()
            }
        })

        // Registered with each new view and unregistered in onDestroyView, so every registration
        // has a matching removal.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(selectTabReceiver, IntentFilter(INTENT_ACTION_SELECT_TAB))

        return binding.root
    }

    /**
     * In the course direction a tap opens course details; in any other direction it opens service
     * details.
     */
    private fun showDetails(service: Service) {
        if (viewModel.direction.value == ServiceDirection.course) {
            viewModel.navigateToCourseDetails(service)
        } else {
            viewModel.navigateToDetails(service)
        }
    }

    /**
     * Adds the catalog, lesson and my tabs, each tagged with its CourseType. The one matching the
     * view model's current type is selected. The listener is added after the tabs, so this initial
     * selection does not call setCourseType.
     */
    private fun setupCourseTabs() {
        binding.courseTabLayout.removeAllTabs()
        listOf(
            ServiceListViewModel.CourseType.catalog to R.string.service_list_course_catalog_tab_title,
            ServiceListViewModel.CourseType.lesson to R.string.service_list_course_lesson_tab_title,
            ServiceListViewModel.CourseType.my to R.string.service_list_course_my_tab_title
        ).forEach { (courseType, titleRes) ->
            val tab = binding.courseTabLayout.newTab().setText(titleRes)
            tab.tag = courseType
            binding.courseTabLayout.addTab(tab, courseType == viewModel.courseType.value)
        }
        binding.courseTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                (tab?.tag as? ServiceListViewModel.CourseType)?.let { viewModel.setCourseType(it) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * Rebuilds the tag tab bar from tags. Listeners are cleared first, so removing and adding tabs
     * does not run filterByTags on a half-built bar. An empty list hides the bar and its
     * background. The leading "all" tab is selected when no tag is selected; otherwise the tab of
     * a selected tag is. tabTags keeps the given list, so the listener changes the same Tag
     * objects that the view model published.
     */
    private fun setupTagTabs(tags: ArrayList<Tag>) {
        tabTags = tags
        binding.tabLayout.clearOnTabSelectedListeners()
        binding.tabLayout.removeAllTabs()
        val visibility = if (tags.isEmpty()) View.GONE else View.VISIBLE
        binding.tabLayout.visibility = visibility
        binding.bgTabs.visibility = visibility
        if (tags.isEmpty()) return

        // The first tab shows the services of every tab
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.service_list_all_tab_title), tags.none { it.isSelected })
        tags.forEach { tag ->
            val tab = binding.tabLayout.newTab().setText(tag.tag)
            tab.tag = tag
            binding.tabLayout.addTab(tab, tag.isSelected)
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Only the chosen tab's tag becomes selected. The "all" tab has no tag, so
                // choosing it clears every tab tag. For example, with tabs [all, A, B], choosing B
                // sets A false and B true, and choosing "all" sets both false.
                tabTags.forEach { it.isSelected = it == tab?.tag }
                filterByTags()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * Sends the chip tags followed by the tab tags, with their current isSelected flags, in one
     * list. How the flags filter the services is decided by the view model.
     */
    private fun filterByTags() {
        val tags = ArrayList<Tag>()
        viewModel.tagList.value?.let { tags.addAll(it) }
        tags.addAll(tabTags)
        viewModel.filterTrainingsByTags(tags)
    }

    /**
     * Applies the direction title again and connects the activity's search box to searchList, both
     * on submit and on each text change. Returning false keeps the search view's default handling.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        viewModel.direction.value?.let { activity?.setTitle(it.titleRes) }
        (activity as? BaseActivity)?.setOnSearchQueryListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                viewModel.searchList(query)
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                viewModel.searchList(newText)
                return false
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for requestCodeGym is used. The JSON is checked with isValidJson
        // before parsing, and only the first club of the list is taken, converted to SimpleData.
        // An empty list leaves the club unchanged.
        if (requestCode == requestCodeGym && resultCode == Activity.RESULT_OK) {
            data?.getStringExtra("selected_gyms_data")?.let {
                if (it.isValidJson()) {
                    val gyms: ArrayList<Gym> = getGson().fromJson(it, SelectedGymListTypeToken().type)
                    gyms.firstOrNull()?.let { gym -> viewModel.setSelectedGym(gym.toSimpleGym()) }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Unregisters before super.onDestroyView, pairing the registration made in onCreateView.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(selectTabReceiver)
        super.onDestroyView()
    }
}
