/*
 * Backs a screen showing the user's activities around a chosen date. Picking a date builds seven
 * weeks around it, selects that day and requests activities from the first shown day to the last.
 * The response is sorted and stored in fullUserActivity, which feeds both the selected-day list
 * and the per-day flags on the weeks. Booking, date-picker and selected-activity values act as
 * one-shot navigation events that navigated() clears. The list or week view choice is saved to
 * Prefs.
 */
package ru.galvofen.customer.screens.bottomTabs.home.userActivity

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.android.volley.Response
import com.google.gson.reflect.TypeToken

import ru.galvofen.customer.App
import ru.galvofen.customer.adapters.Week
import ru.galvofen.customer.models.DocType
import ru.galvofen.customer.models.ListViewType
import ru.galvofen.customer.models.UserActivity
import ru.galvofen.customer.models.UserActivityRequestObject
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.screens.BaseViewModel
import ru.galvofen.customer.utils.DateTime
import ru.galvofen.customer.utils.Prefs

class UserActivityViewModel(application: Application) : BaseViewModel(application) {

    val viewType = MutableLiveData<ListViewType>()
    var fullUserActivity = ArrayList<UserActivity>()
        private set

    private val _userActivity = MutableLiveData<ArrayList<UserActivity>>()
    val userActivity: LiveData<ArrayList<UserActivity>>
        get() = _userActivity

    private val _weeks = MutableLiveData<ArrayList<Week>>()
    val weeks: LiveData<ArrayList<Week>>
        get() = _weeks

    private val _selectedDay = MutableLiveData<DateTime>()
    val selectedDay: LiveData<DateTime>
        get() = _selectedDay

    private val _selectedUserActivity = MutableLiveData<UserActivity>()
    val selectedUserActivity: LiveData<UserActivity>
        get() = _selectedUserActivity

    private val _showBooking = MutableLiveData<Boolean>()
    val showBooking: LiveData<Boolean>
        get() = _showBooking

    private val _showDatePicker = MutableLiveData<Boolean>()
    val showDatePicker: LiveData<Boolean>
        get() = _showDatePicker

    val isDayEmpty: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * The WeekView default is replaced at once by the saved preference. setDateFromDatePicker runs
     * here so that _weeks exists before the first loadData call.
     */
    init {
        viewType.value = ListViewType.WeekView
        setDateFromDatePicker(DateTime.now())
        setViewType(Prefs.userActivityViewType)
    }

    /**
     * Does nothing while _weeks is null. The requested range runs from the first day of the first
     * week to the last day of the last week.
     */
    fun loadData() {
        _weeks.value?.let {
            isEmpty.set(false)
            isLoading.set(true)
            val startDate = it.first().days[0]
            val endDate = it.last().days.last()
            val body = UserActivityRequestObject(startDate, endDate)
            val responseType = object : TypeToken<ArrayList<UserActivity>>() {}.type

            App.requestQueue.add(ApiRequest(getApplication(), RequestType.UserActivity, responseType, body, Response.Listener<ArrayList<UserActivity>> {
                isLoading.set(false)

                if (it.size > 1)
                    it.sortBy {
                        it.startDate
                    }

                isEmpty.set(it.isEmpty())
                // Stored before filter and updateWeekDays, because both read fullUserActivity.
                fullUserActivity = it
                filter()
                updateWeekDays()
            }, errorListener))
        }
    }

    /**
     * generateWeeks must come before loadData, which builds its date range from _weeks. Until the
     * response arrives, setSelectedDay filters the previously loaded list.
     */
    fun setDateFromDatePicker(date: DateTime) {
        generateWeeks(date)
        setSelectedDay(date)
        loadData()
    }

    private fun generateWeeks(date: DateTime) {
        val list = ArrayList<Week>()
        val startDate = DateTime(date)
        startDate.startOfWeek().startOfDay()

        // Seven offsets give four weeks before the chosen week, the chosen week itself, and two
        // after. For a week starting on day X, the weeks start at X-28, X-21 … X+14 days.
        for (i in -4..2) {
            val day = DateTime(startDate).addDay(i * 7)
            list.add(Week(day))
        }

        _weeks.value = list
    }

    fun setSelectedDay(day: DateTime) {
        _selectedDay.value = day
        filter()
    }

    /**
     * isDayEmpty is reset first and only becomes true when no activity shares a calendar day with
     * the selected day. If nothing is selected, it stays false and the list is left untouched.
     */
    private fun filter() {
        isDayEmpty.value = false
        _selectedDay.value?.let {
            _userActivity.value = ArrayList(fullUserActivity.filter { userActivity ->
                userActivity.startDate.isSameDay(it)
            })

            _userActivity.value?.let { list ->
                if (list.size == 0) isDayEmpty.value = true

                _userActivity .value = ArrayList(list.sortedBy { userActivity ->
                    userActivity.startDate
                })
            }
        }
    }

    /**
     * Flags are only ever switched on here. A day is marked when any activity falls on it, when
     * any service is in debt, or when the doc type is a visit.
     */
    private fun updateWeekDays() {
        _weeks.value?.let { weeks ->
            fullUserActivity.forEach { userActivity ->
                weeks.forEach { week ->
                    week.days.firstOrNull { userActivity.startDate.isSameDay(it) }?.apply {
                        this.empty = false
                        if (userActivity.serviceList?.any { it.debt == true } == true)
                            this.hasDebt = true
                        if (userActivity.docType == DocType.visit)
                            this.hasVisit = true
                    }
                }
            }
        }
        // Reassigning the same list notifies observers, since the days were changed in place.
        _weeks.value = _weeks.value
    }

    fun navigateToBooking() {
        _showBooking.value = true
    }

    fun setSelectedUserActivity(activity: UserActivity) {
        _selectedUserActivity.value = activity
    }

    /**
     * Resetting these values stops the same navigation from firing again when an observer
     * re-subscribes.
     */
    fun navigated() {
        _showBooking.value = null
        _selectedUserActivity.value = null
        _showDatePicker.value = null
    }

    fun addWeek(week: Week) {
        _weeks.value?.add(week)
        // Reassigned so observers see the appended week.
        _weeks.value = _weeks.value
    }

    fun showDatePicker() {
        _showDatePicker.value = true
    }

    /**
     * Toggles between the two view types and leaves a null value unchanged. Any non-null result is
     * saved for the next launch.
     */
    fun switchViewType() {
        when (viewType.value) {
            ListViewType.ListView -> viewType.value = ListViewType.WeekView
            ListViewType.WeekView -> viewType.value = ListViewType.ListView
            else -> {
            }
        }
        viewType.value?.let {
            Prefs.userActivityViewType = it
        }
    }

    fun setViewType(viewType: ListViewType) {
        this.viewType.value = viewType
    }
}
