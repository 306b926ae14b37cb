/*
 * Drives a schedule screen made of a swipeable week strip, a row of toggle tags and a list of
 * schedule entries, all fed from a ScheduleViewModel. onCreateView builds the view model from the
 * fragment arguments and wires the three recyclers. It then picks the gym source: a fixed gym from
 * the arguments, gyms saved earlier, or the gym picker. Navigation LiveData values open an
 * activity, a details screen or a dialog, and the observer then calls navigated(). Results come
 * back through onActivityResult, keyed by four request codes, and a local broadcast triggers a
 * reload.
 */
package ru.galvofen.customer.screens.bottomTabs.schedule.scheduleList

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
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import ru.galvofen.customer.R
import ru.galvofen.customer.adapters.HorizontalCalendarAdapter
import ru.galvofen.customer.adapters.OnDayClickListener
import ru.galvofen.customer.databinding.FragmentScheduleBinding
import ru.galvofen.customer.dialogs.CommonDialog
import ru.galvofen.customer.models.Gym
import ru.galvofen.customer.models.ListViewType
import ru.galvofen.customer.models.Schedule
import ru.galvofen.customer.models.SimpleData
import ru.galvofen.customer.models.Tag
import ru.galvofen.customer.navigation.FragmentType
import ru.galvofen.customer.navigation.HostActivityBuilder
import ru.galvofen.customer.network.gson
import ru.galvofen.customer.screens.BaseActivity
import ru.galvofen.customer.screens.BaseFragment
import ru.galvofen.customer.screens.bottomTabs.schedule.scheduleFilter.ScheduleFilterActivity
import ru.galvofen.customer.screens.gymPicker.GymPickerActivity
import ru.galvofen.customer.screens.gymPicker.GymPickerViewModel
import ru.galvofen.customer.screens.payment.PaymentActivity
import ru.galvofen.customer.utils.BaseRecyclerAdapter
import ru.galvofen.customer.utils.DateTime
import ru.galvofen.customer.utils.OnSnapPositionChangeListener
import ru.galvofen.customer.utils.SnapOnScrollListener
import ru.galvofen.customer.utils.attachSnapHelperWithListener
import ru.galvofen.customer.utils.isValidJson
import ru.galvofen.customer.utils.toJsonString
import ru.galvofen.customer.widgets.TagView

class ScheduleFragment : BaseFragment() {

    /**
     * Argument keys read in onCreateView. INTENT_ACTION_REFRESH_DATA is also the action that
     * refreshReceiver is registered for.
     */
    companion object {
        const val INPUT_LIST_VIEW_TYPE = "listViewType"
        const val INTENT_ACTION_REFRESH_DATA = "refreshData"
        const val EMPLOYEE_ID = "employeeId"
        const val SERVICE_DESCRIPTION_ID = "serviceDescriptionId"
        const val GYM_JSON_DATA = "gymJsonData"
    }

    /**
     * Request codes that onActivityResult uses to tell results apart, so each must be distinct.
     */
    private val requestCodeGyms = 100
    private val requestCodeFilter = 200
    private val requestCodePayment = 300
    private val requestCodeRegistration = 400

    lateinit var binding: FragmentScheduleBinding
    lateinit var viewModel: ScheduleViewModel
    lateinit var viewModelGymPicker: GymPickerViewModel
    lateinit var adapter: HorizontalCalendarAdapter

    /**
     * Starts empty and is filled by the scheduleList observer in setupScheduleRecycler. The
     * scroll-to-upcoming logic scans its items.
     */
    internal val scheduleAdapter = BaseRecyclerAdapter.create(
            ArrayList<Any>(),
            R.layout.item_schedule,
            ScheduleItemViewListener(this)
    )

    init {
        fragmentTag = "ScheduleFragment"
    }

    /**
     * Each item is cast to Tag and its view to TagView, so the list must hold only Tag objects.
     */
    private val tagsAdapter = BaseRecyclerAdapter.create(
            ArrayList<Any>(),
            R.layout.item_tag,
            object : BaseRecyclerAdapter.OnViewLoadedListener {
                override fun onViewLoaded(itemView: View, any: Any, position: Int, adapter: BaseRecyclerAdapter) {
                    val tag = any as Tag
                    val view = itemView as TagView
                    view.setup(tag.tag)
                    view.isSelected = tag.isSelected
                }

                // Flips the flag on both the model and the view, so no rebind is needed. It then
                // hands the whole item list to the view model, and the cast to ArrayList<Tag>
                // relies on every item being a Tag.
                override fun onViewClicked(itemView: View, any: Any, position: Int, adapter: BaseRecyclerAdapter) {
                    val tag = any as Tag
                    tag.isSelected = !tag.isSelected
                    (itemView as TagView).isSelected = tag.isSelected
                    viewModel.setTags(adapter.items as ArrayList<Tag>)
                }
            }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Without this flag onCreateOptionsMenu is not called, and the filter button and search
        // listener are never set up.
        setHasOptionsMenu(true)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_schedule, container, false)

        // Either id is null when the argument is absent, and it is passed on as null.
        val serviceId = arguments?.getString(SERVICE_DESCRIPTION_ID)
        val employeeId = arguments?.getString(EMPLOYEE_ID)
        val factory = ScheduleViewModelFactory(
                requireActivity().application,
                serviceDescriptionId = serviceId,
                employeeId = employeeId
        )

        // The view model is scoped to this fragment, so the factory's ids only matter when the
        // view model is first created.
        viewModel = ViewModelProvider(this, factory).get(ScheduleViewModel::class.java)

        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setupBaseViewModel(viewModel)

        setupWeekRecycler()
        setupScheduleRecycler()
        setupTagsRecycler()

        // When there are no arguments this whole block is skipped: no view type is set, no gyms
        // are selected and the picker is not shown.
        arguments?.let {
            val listViewType = it.getSerializable(INPUT_LIST_VIEW_TYPE) as? ListViewType
            listViewType?.let { tt -> viewModel.setViewType(tt) }
            // A gym passed as JSON disables the picker and becomes the only selection. Otherwise,
            // saved gyms are used if any were stored, and if none were, the picker is opened.
            if (it.containsKey(GYM_JSON_DATA)) {
                val simpleGym = gson.fromJson(it.getString(GYM_JSON_DATA), SimpleData::class.java)
                viewModel.disableGymPicker()
                viewModel.setSelectedGyms(arrayListOf(simpleGym))
            } else {
                val savedGyms = Gym.loadScheduleGyms(requireContext())
                savedGyms?.let { sg ->
                    viewModel.setSelectedGyms(sg)
                } ?: run {
                    viewModel.showGymPicker(null)
                }
            }
        }

        // Only a non-null value opens the picker. It is limited to 5 selections and receives the
        // current gym uids as a JSON string. Its answer arrives under requestCodeGyms.
        viewModel.showGymPicker.observe(viewLifecycleOwner) { navigated ->
            if (navigated != null) {
                this.activity?.let {
                    val intent = Intent(it, GymPickerActivity::class.java)
                    intent.putExtra("selection_limit", 5)
                    val selectedGymsIds = viewModel.selectedGyms.value?.let { list -> list.map { gym -> gym.uid } }
                    intent.putExtra("selected_gyms_ids", selectedGymsIds?.toJsonString())
                    startActivityForResult(intent, requestCodeGyms)
                }

                viewModel.navigated()
            }
        }

        // navigateTo reads selectedSchedule.value to build the details bundle, so it must run
        // before navigated() is called.
        viewModel.selectedSchedule.observe(viewLifecycleOwner) {
            it?.let {
                navigateTo(FragmentType.ScheduleDetails)
                viewModel.navigated()
            }
        }

        // The order is passed to PaymentActivity as JSON. A successful result reloads data under
        // requestCodePayment.
        viewModel.customerOrder.observe(viewLifecycleOwner) {
            it?.let {
                this.activity?.let { activity ->
                    val intent = Intent(activity, PaymentActivity::class.java)
                    intent.putExtra("customerOrder", it.toJsonString())
                    startActivityForResult(intent, requestCodePayment)
                }

                viewModel.navigated()
            }
        }

        // The prompt is filled with the service name, the date as "dd MMMM yyyy" and the time as
        // "HH:mm". For example, a 09:30 class gives a date such as "05 March 2024" and the time
        // "09:30". Confirming first starts the registration and then asks the view model for the
        // app-rate dialog.
        viewModel.registrationSchedule.observe(viewLifecycleOwner) { schedule ->
            schedule?.let {
                val message = getString(R.string.schedule_registration_prompt_message).format(
                        schedule.service.name,
                        schedule.startDate.toString("dd MMMM yyyy"),
                        schedule.startDate.toString("HH:mm")
                )
                val dialog = CommonDialog(message, null, true)
                dialog.setOnOkClick {
                    dialog.dismiss()
                    viewModel.registration(schedule)
                    viewModel.showAppRateDialog()
                }
                dialog.show(childFragmentManager, "registrationDialog")

                viewModel.navigated()
            }
        }

        // A true value shows the loading dialog. False or null hides it.
        viewModel.isRegistering.observe(viewLifecycleOwner) {
            if (it == true) {
                showLoadingDialog(getString(R.string.schedule_registration_in_process_alert))
            } else {
                hideLoadingDialog()
            }
        }

        // The spinner is cleared right after loadData is called, not when loading finishes.
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.loadData()
            binding.swipeRefresh.isRefreshing = false
        }

        // It is unregistered in onDestroy. A broadcast with this action anywhere in the app
        // reloads the schedule.
        context?.let {
            LocalBroadcastManager.getInstance(it)
                    .registerReceiver(refreshReceiver, IntentFilter(INTENT_ACTION_REFRESH_DATA))
        }

        return binding.root
    }

    /**
     * The user profile is refreshed on every resume, including the return from the payment, filter
     * and details screens.
     */
    override fun onResume() {
        super.onResume()
        viewModel.updateUserProfile()
    }

    /**
     * Tapping a day selects it directly. Swiping the strip snaps one item per page.
     */
    private fun setupWeekRecycler() {
        adapter = HorizontalCalendarAdapter(ArrayList(), object : OnDayClickListener {
            override fun onDayClick(day: DateTime) {
                viewModel.setSelectedDay(day)
            }
        })
        binding.rvWeekView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvWeekView.setHasFixedSize(true)
        binding.rvWeekView.setItemViewCacheSize(5)
        binding.rvWeekView.attachSnapHelperWithListener(PagerSnapHelper(), object : OnSnapPositionChangeListener {
            override fun onSnapPositionChange(newPosition: Int, oldPosition: Int) {
                // Once the scroll settles, the newly snapped item is searched for the same weekday
                // as the current selection. For example, with Wednesday selected, swiping to the
                // next item selects that item's Wednesday. If no day is found, the selection stays
                // as it is.
                val day = adapter.getItem(newPosition)?.findDayByDayOfWeek(viewModel.selectedDay.value?.calendar()?.get(Calendar.DAY_OF_WEEK))
                day?.let { viewModel.setSelectedDay(day) }
            }
        }, SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE)

        // The adapter is attached only once weeks arrive. The strip then jumps to the item
        // containing the selected day, or stays put when getItemPosition returns null.
        viewModel.weeks.observe(viewLifecycleOwner) {
            adapter.addItems(it)
            binding.rvWeekView.adapter = adapter
            adapter.getItemPosition(viewModel.selectedDay.value)?.let { binding.rvWeekView.scrollToPosition(it) }
        }

        // Highlights the day and shows it as the screen title in "dd MMMM" form, such as "05
        // March".
        viewModel.selectedDay.observe(viewLifecycleOwner) {
            adapter.setSelectedDay(it)
            this.activity?.title = it.toString("dd MMMM")
        }
    }

    private fun setupTagsRecycler() {
        binding.rvTags.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvTags.adapter = tagsAdapter
        viewModel.tagList.observe(viewLifecycleOwner) {
            // Each emission replaces the whole tag list.
            tagsAdapter.setItems(it)
        }
    }

    private fun setupScheduleRecycler() {
        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.rvSchedule.layoutManager = linearLayoutManager
        binding.rvSchedule.adapter = scheduleAdapter
        val scheduleScrollListener = ScheduleDateHintScrollListener(this, linearLayoutManager)
        viewModel.scheduleList.observe(viewLifecycleOwner) {
            scheduleAdapter.setItems(it)
            // The date-hint listener is used only in ListView mode. Removing it first keeps
            // repeated emissions from attaching the same instance twice.
            if (viewModel.viewType.value == ListViewType.ListView) {
                binding.rvSchedule.removeOnScrollListener(scheduleScrollListener)
                binding.rvSchedule.addOnScrollListener(scheduleScrollListener)
            }
            // Scroll to the first schedule that has not started yet, otherwise to the top
            for ((index, any) in scheduleAdapter.items.withIndex()) {
                (any as? Schedule)?.let {
                    // Only Schedule items are considered, and other row types are skipped. Given
                    // [header, past 09:00, future 18:00], index 2 is chosen. The list first jumps
                    // there, then smooth-scrolls with SNAP_TO_START so the item lines up with the
                    // top.
                    if (it.startDate.inMillis > DateTime.now().inMillis) {
                        binding.rvSchedule.layoutManager?.scrollToPosition(index)
                        val smoothScroller = object : LinearSmoothScroller(binding.rvSchedule.context) {
                            override fun getVerticalSnapPreference(): Int {
                                return SNAP_TO_START
                            }
                        }
                        try {
                            smoothScroller.targetPosition = index
                            binding.rvSchedule.layoutManager?.startSmoothScroll(smoothScroller)
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                        // Leaves the observer, so the fallback scroll to the top does not override
                        // the upcoming-item scroll.
                        return@observe
                    }
                }
            }
            binding.rvSchedule.layoutManager?.scrollToPosition(0)
        }
    }

    /**
     * Only RESULT_OK is handled, and cancelled screens change nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == requestCodeGyms) {
                // Invalid or missing JSON is ignored. Valid gyms are reduced to simple gyms,
                // applied and saved, and onCreateView reloads them with loadScheduleGyms on the
                // next launch.
                data?.getStringExtra("selected_gyms_data")?.let {
                    if (it.isValidJson()) {
                        val gyms = ArrayList(gson.fromJson<ArrayList<Gym>>(it, SelectedGymListTypeToken().type).map { gym -> gym.toSimpleGym() })
                        viewModel.setSelectedGyms(gyms)
                        Gym.saveScheduleGyms(binding.root.context, gyms)
                    }
                }
            }
            // The filter screen worked on the fullSchedule saved by onOptionsItemSelected before
            // it opened.
            if (requestCode == requestCodeFilter) {
                viewModel.setScheduleFilter()
            }
            if (requestCode == requestCodePayment) {
                viewModel.loadData()
            }
            // This code comes from navigateTo's launchForResult, whatever fragment type was
            // launched.
            if (requestCode == requestCodeRegistration) {
                viewModel.showAppRateDialog()
            }
        }
    }

    /**
     * Found inside the filter action view. It stays null if the view has no badge.
     */
    private var badge: ImageView? = null

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.schedule_menu, menu)

        // The custom action view does not trigger the menu item on its own, so its click is
        // forwarded to onOptionsItemSelected.
        viewModel.updateUserProfile()
        val menuItem = menu.findItem(R.id.action_filter)
        val actionView = menuItem.actionView
        badge = actionView?.findViewById(R.id.badge)
        actionView?.setOnClickListener { onOptionsItemSelected(menuItem) }
        // The badge is hidden while the filter is empty and shown otherwise.
        viewModel.isFilterEmpty.observe(this, Observer {
            if (it) badge?.visibility = View.GONE
            else badge?.visibility = View.VISIBLE
        })

        val baseActivity = activity as? BaseActivity
        baseActivity?.let {
            // Both submit and every text change run the search. Returning false leaves
            // SearchView's default handling in place.
            it.setOnSearchQueryListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    viewModel.searchSchedule(query)
                    return false
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    viewModel.searchSchedule(newText)
                    return false
                }
            })

            // Repeats the title and highlight update from setupWeekRecycler, tied to the
            // fragment's lifecycle rather than the view's. It is registered only when the host is
            // a BaseActivity.
            viewModel.selectedDay.observe(this) { day ->
                adapter.setSelectedDay(day)
                this.activity?.title = day.toString("dd MMMM")
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_filter -> {
                // The filter is ignored while data is loading. Otherwise the full schedule is
                // stored for the filter screen before it starts.
                if (!viewModel.isLoading().get()) {
                    Schedule.saveList(requireContext(), viewModel.fullSchedule)
                    startActivityForResult(Intent(requireContext(), ScheduleFilterActivity::class.java), requestCodeFilter)
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Only ScheduleDetails receives a payload, the selected schedule as JSON. Other types get an
     * empty bundle. The result comes back under requestCodeRegistration.
     */
    fun navigateTo(fragmentType: FragmentType) {
        activity?.let {
            val bundle = Bundle().apply {
                if (fragmentType == FragmentType.ScheduleDetails) {
                    putString("scheduleJsonData", viewModel.selectedSchedule.value?.toJsonString())
                }
            }
            HostActivityBuilder(it, fragmentType).bundle(bundle).launchForResult(requestCodeRegistration, this)
        }
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(refreshReceiver)
        super.onDestroy()
    }

    private val refreshReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Any non-null intent reloads data. The action is already limited by the IntentFilter used
        // at registration.
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                viewModel.loadData()
            }
        }
    }
}
