/*
 * Loads group-class schedules for the chosen gyms and turns them into the filtered, sorted list,
 * tag list and day markers the screen observes. A gym change calls setSelectedGyms, which calls
 * loadData. A successful response replaces fullSchedule, then rebuilds the tags, the visible list
 * (filterSchedule) and the week markers (updateWeeks). filterSchedule combines the selected day
 * (skipped in ListView), the selected tags, the search query and the stored ScheduleFilter, and
 * each setter for these inputs calls it again. registration sends a reserve request, adds a
 * calendar event, and then either emits a payment order or reloads.
 */
package ru.galvofen.customer.screens.bottomTabs.schedule.scheduleList

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.volley.Response
import ru.galvofen.customer.App
import ru.galvofen.customer.R
import ru.galvofen.customer.adapters.Week
import ru.galvofen.customer.models.BookingPageType
import ru.galvofen.customer.models.CustomerOrderRequestObject
import ru.galvofen.customer.models.DocType
import ru.galvofen.customer.models.ListViewType
import ru.galvofen.customer.models.OrderService
import ru.galvofen.customer.models.Schedule
import ru.galvofen.customer.models.ScheduleFilter
import ru.galvofen.customer.models.ScheduleRegistration
import ru.galvofen.customer.models.ScheduleRegistrationRequestObject
import ru.galvofen.customer.models.ScheduleRegistrationType
import ru.galvofen.customer.models.ScheduleRequestObject
import ru.galvofen.customer.models.SimpleData
import ru.galvofen.customer.models.Tag
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.screens.BaseViewModel
import ru.galvofen.customer.utils.CalendarController
import ru.galvofen.customer.utils.DateTime
import ru.galvofen.customer.utils.TimeSpan

/**
 * Both constructor ids are optional and are passed unchanged into every schedule request body.
 */
class ScheduleViewModel
/**
 * Create a new view model
 *
 * @param serviceDescriptionId ID of service description (for filtering schedule)
 */
constructor(application: Application,
            private val serviceDescriptionId: String? = null,
            private val employeeId: String? = null
) : BaseViewModel(application) {
    //region Fields & properties
    var fullSchedule = ArrayList<Schedule>()
        // Replaced as a whole by each successful load and never changed in place; filterSchedule
        // always builds new lists from it.
        private set
    // A null or empty value turns the text search off.
    private var searchQuery: String? = null
    // Read once at construction; only setScheduleFilter reloads it.
    private var scheduleFilter: ScheduleFilter = ScheduleFilter.load(getApplication())
    // Holds only tags whose isSelected was true when setTags ran.
    private var _selectedTags = ArrayList<Tag>()

    /**
     *
     * Property for gym choice
     *
     */
    private val _selectedGyms = MutableLiveData<ArrayList<SimpleData>>()
    private val _selectedGymsString = MutableLiveData<String>()
    private val _enableGymPicker = MutableLiveData<Boolean>()

    /**
     * Property for filter button state
     */
    private val _isFilterEmpty = MutableLiveData<Boolean>()
    /**
     *
     * Property for selection of day
     *
     */
    private val _selectedDay = MutableLiveData<DateTime>()
    /**
     *
     * Property for selected schedule
     *
     */
    private val _selectedSchedule = MutableLiveData<Schedule>()
    /**
     *
     * Property for registration on schedule
     *
     */
    private val _registrationSchedule = MutableLiveData<Schedule>()
    /**
     *
     * Property for gyms choice
     *
     */
    private val _showGymPicker = MutableLiveData<Boolean>()
    /**
     *
     * Property for filtered schedule list
     *
     */
    private val _scheduleList = MutableLiveData<ArrayList<Schedule>>()
    /**
     *
     * Property for tag list
     *
     */
    private val _tagList = MutableLiveData<ArrayList<Tag>>()
    /**
     *
     * Property for order for payment
     *
     */
    private val _customerOrder = MutableLiveData<CustomerOrderRequestObject>()
    /**
     * Property for request of registration
     */
    private val _isRegistering = MutableLiveData<Boolean>()

    // generateWeeksData advances this field while it builds weeks, so after init it no longer
    // holds the range start.
    private var startDate: DateTime = DateTime.now().addDay(-14).startOfWeek()
    // With startDate this spans about four weeks, from the start of the week two weeks back to two
    // weeks ahead.
    private var endDate: DateTime = DateTime.now().addDay(14)
    /**
     *
     * Property for a list of weeks to display for a filter selection day panel
     *
     */
    private val _weeks = MutableLiveData<ArrayList<Week>>()
    // Public and mutable; filterSchedule skips the single-day filter only when this is ListView.
    val viewType = MutableLiveData<ListViewType>()
    //endregion

    //region Getters
    val selectedGyms: LiveData<ArrayList<SimpleData>>
        get() = _selectedGyms

    val selectedGymsString: LiveData<String>
        get() = _selectedGymsString

    val enableGymPicker: LiveData<Boolean>
        get() = _enableGymPicker
    //endregion

    val isFilterEmpty: LiveData<Boolean>
        get() = _isFilterEmpty

    val selectedDay: LiveData<DateTime>
        get() = _selectedDay

    val selectedSchedule: LiveData<Schedule>
        get() = _selectedSchedule

    val registrationSchedule: LiveData<Schedule>
        get() = _registrationSchedule

    val showGymPicker: LiveData<Boolean>
        get() = _showGymPicker

    val scheduleList: LiveData<ArrayList<Schedule>>
        get() = _scheduleList

    val tagList: LiveData<ArrayList<Tag>>
        get() = _tagList

    val weeks: LiveData<ArrayList<Week>>
        get() = _weeks

    val customerOrder: LiveData<CustomerOrderRequestObject>
        get() = _customerOrder

    val isRegistering: LiveData<Boolean>
        get() = _isRegistering

    // viewType must be set before setSelectedDay, because setSelectedDay filters and
    // filterSchedule reads the view type.
    init {
        viewType.value = ListViewType.WeekView
        // An empty selection shows the "no gym" label, and loadData then sends no request.
        setSelectedGyms(ArrayList())
        _enableGymPicker.value = true
        generateWeeksData()
        // fullSchedule is still empty here, so the list starts empty and isEmpty becomes true.
        setSelectedDay(DateTime.now())
        _isFilterEmpty.value = scheduleFilter.isEmpty
    }

    //region Helpers
    private fun generateWeeksData() {
        val list = ArrayList<Week>()
        // Example: if the range is 30 days, i takes the values 0, 7, 14, 21 and 28, giving five
        // Week objects.
        val days = TimeSpan(endDate.inMillis - startDate.inMillis).days()
        for (i in 0..days step 7) {
            // Each week is built from the current start before it moves 7 days forward.
            list.add(Week(startDate))
            startDate = startDate.addDay(7)
        }
        _weeks.value = list
    }
    //endregion

    //region Methods
    /**
     *
     * Set selected day
     *
     */
    fun setSelectedDay(day: DateTime) {
        _selectedDay.value = day;
        // The visible list depends on the day, so it is filtered again.
        filterSchedule()
    }

    fun disableGymPicker() {
        _enableGymPicker.value = false
    }

    /**
     *
     * Change gymList
     *
     */
    fun setSelectedGyms(gyms: ArrayList<SimpleData>) {
        val gymText = when {
            gyms.size == 0 -> getApplication<Application>().getString(R.string.common_gym_empty)
            gyms.size == 1 -> gyms[0].name
            // Example: gyms A, B and C give the format arguments "A" and 2.
            gyms.size > 1 -> String.format(getApplication<Application>().getString(R.string.common_gym_many), gyms[0].name, gyms.size - 1)
            else -> ""
        }
        _selectedGymsString.value = gymText
        _selectedGyms.value = gyms
        // Every gym change triggers a new request.
        loadData()
    }

    /**
     *
     * Loading of data with schedules
     *
     */
    fun loadData() {
        // Cancels pending schedule requests so a late reply for the old selection cannot overwrite
        // the new one; with no gyms, the old fullSchedule stays.
        isEmpty().set(false)
        App.requestQueue.cancelAll(RequestType.GymSchedule)
        _selectedGyms.value?.let { gymList ->
            if(gymList.size > 0) {
                val gymIds = ArrayList(gymList.map { gym -> gym.uid })
                isLoading().set(true)
                // The request covers 14 days before the current week's first date to 14 days after
                // its last date.
                val currentWeekDates = Week.getWeekStartEndDates(DateTime.now())
                val requestBody = ScheduleRequestObject(gymIds,
                        currentWeekDates.first.addDay(-14).toString("yyyy-MM-dd'T'HH:mm:ss"),
                        currentWeekDates.second.addDay(14).toString("yyyy-MM-dd'T'HH:mm:ss"),
                        serviceDescriptionId,
                        employeeId)
                // Supplies the generic list type that ApiRequest uses to parse the response.
                val listType = ScheduleListTypeToken().type
                val request = ApiRequest(
                        getApplication(),
                        RequestType.GymSchedule,
                        listType, requestBody,
                        Response.Listener<ArrayList<Schedule>> { t ->
                            fullSchedule = t
                            _tagList.value = accumulateTags(t)
                            filterSchedule()
                            // Marks days from the raw response without the stored filter, unlike
                            // setScheduleFilter.
                            updateWeeks(t)
                            isLoading().set(false)
                        },
                        errorListener)
                App.requestQueue.add(request)
            }
        }
    }

    /**
     *
     * Accumulate tags from schedules
     *
     */
    private fun accumulateTags(scheduleList: ArrayList<Schedule>): ArrayList<Tag> {
        // Merges every schedule's tags and removes duplicates by Tag equality.
        val tagList = scheduleList.map { e ->
            e.service.tagList.toMutableList()
        }.flatten().distinct()
        // Sorted by weight, with tag text breaking ties: weights 1 "yoga" and 1 "cardio" sort as
        // cardio, yoga.
        return ArrayList(ArrayList(tagList).sortedWith(compareBy(Tag::weight).thenBy(Tag::tag)))
    }
    /**
     *
     * Selecting event: open modal gym selection menu
     *
     */
    fun showGymPicker(view: View?) {
        _showGymPicker.value = true
    }

    /**
     *
     * Clear navigation properties
     *
     */
    fun navigated() {
        // Resets one-shot navigation events to null so observers do not fire again; observers must
        // ignore null.
        _showGymPicker.value = null
        _selectedSchedule.value = null
        _registrationSchedule.value = null
    }
    //endregion

    //region Public Methods
    override fun onCleared() {
        super.onCleared()
    }

    /**
     *
     * Filtration "schedules"
     *
     */
    private fun filterSchedule() {
        // Does nothing until a day is selected.
        selectedDay.value?.let { day ->
            var tScheduleList = fullSchedule
            if (viewType.value != ListViewType.ListView) {
                // In week view, only the selected day's classes remain.
                tScheduleList = ArrayList(tScheduleList.filter { schedule -> schedule.date.isSameDay(day) })
            }
            // A class must carry every selected tag: with "yoga" and "easy" selected, a class
            // tagged only "yoga" is dropped.
            if(_selectedTags.any { t -> t.isSelected }) {
                tScheduleList = ArrayList(tScheduleList.filter { s -> s.service.tagList.map { it.tag }.containsAll(_selectedTags.map { it.tag }) })
            }
            if(!searchQuery.isNullOrEmpty()) {
                // Case-insensitive; a match in the service name, instructor, gym or any tag keeps
                // the class.
                tScheduleList = ArrayList(tScheduleList.filter { schedule ->
                    schedule.service.name.contains(searchQuery!!, true)
                    || schedule.employee.fullName.contains(searchQuery!!, true)
                    || schedule.gym.name.contains(searchQuery!!, true)
                    || schedule.service.tagList.any { t -> t.tag?.contains(searchQuery!!, true) == true }
                })
            }
            // The stored filter runs last, on the already narrowed list.
            tScheduleList = scheduleFilter.performFiltering(tScheduleList)
            isEmpty().set(tScheduleList.size == 0)
            // Ordered by ScheduleDateSelector, with ScheduleDurationSelector breaking ties.
            _scheduleList.value = ArrayList(tScheduleList.sortedWith(compareBy(ScheduleDateSelector, ScheduleDurationSelector)))
        }
    }

    /**
     *
     * Setting selected schedule item
     *
     */
    fun setSelectedSchedule(schedule: Schedule) {
        _selectedSchedule.value = schedule
    }

    fun setScheduleFilter() {
        scheduleFilter = ScheduleFilter.load(getApplication())
        // Day markers are rebuilt from the whole schedule after the stored filter, not from the
        // day-limited list.
        updateWeeks(scheduleFilter.performFiltering(fullSchedule))
        _isFilterEmpty.value = scheduleFilter.isEmpty
        filterSchedule() //calendar list
    }

    /**
     * Set tags for select
     * @param tags List of tags
     */
    fun setTags(tags: ArrayList<Tag>) {
        // Keeps only selected tags, so the tag filter in filterSchedule matches exactly these.
        _selectedTags = ArrayList(tags.filter { t -> t.isSelected })
        filterSchedule()
    }

    /**
     * Search service, instructor, gym or tag by query. For this query, schedule list will be filtered
     * @param query Search query, or null to exit from search mode
     */
    fun searchSchedule(query: String?) {
        // Pass null or an empty string to leave search mode.
        searchQuery = query
        filterSchedule()
    }

    /**
     * Marks days which contain at least one appointment
     */
    private fun updateWeeks(scheduleList: ArrayList<Schedule>) {
        _weeks.value?.let {
            for (week in it) {
                for (schedule in scheduleList) {
                    // Markers are only ever set to non-empty, never reset, so days marked by
                    // earlier data stay marked.
                    week.days.firstOrNull { day -> schedule.date.isSameDay(day) }?.empty = false
                }
            }
            // Reassigning the same list notifies observers, because changing days in place does
            // not.
            _weeks.value = _weeks.value
        }
    }
    /**
     *
     * Setting selected schedule for registration
     *
     */
    fun setRegistrationSchedule(schedule: Schedule) {
        _registrationSchedule.value = schedule
    }

    /**
     * Register to workout
     * @param schedule The schedule item to register
     */
    fun registration(schedule: Schedule) {
        // Stays true until the success or error listener clears it.
        _isRegistering.value = true
        val scheduleRegistration = ScheduleRegistrationRequestObject(
                docId = schedule.docId,
                type = ScheduleRegistrationType.reserve
        )
        val listener = Response.Listener<ScheduleRegistration> {t ->
            _isRegistering.value = false
            // The location is the gym name and the room name; a missing room leaves a trailing
            // space.
            val event = CalendarController.Event(
                    schedule.docId,
                    schedule.startDate.inMillis,
                    schedule.endDate.inMillis,
                    schedule.service.name,
                    schedule.service.shortDescription,
                    "${schedule.gym.name} ${schedule.roomName ?: ""}"
            )
            CalendarController.insertEvent(getApplication(), event)
            // The payment page emits an order for this class only when it has a price; any other
            // page reloads to refresh availability.
            if(t.pageType == BookingPageType.payment){
                (schedule.price)?.let { price ->
                    _customerOrder.value = CustomerOrderRequestObject(services = arrayListOf(OrderService(schedule.docId, DocType.group)))
                }
            } else {
                loadData()
            }
        }
        // This local listener shadows the class-level errorListener that loadData uses, and it
        // clears the registering flag.
        val errorListener = Response.ErrorListener { error ->
            _isRegistering.value = false
            setErrorMessage(error.message)
        }
        val request = ApiRequest(
                getApplication(),
                RequestType.ScheduleRegistration,
                ScheduleRegistration::class.java,
                scheduleRegistration,
                listener,
                errorListener)
        App.requestQueue.add(request)
    }
    // Does not filter again; the new view type applies on the next filterSchedule call.
    fun setViewType(viewType: ListViewType) {
        this.viewType.value = viewType
    }
    //endregion
}
