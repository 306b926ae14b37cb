/*
 * Holds the state of a schedule filter screen for a fixed list of schedules. The init block loads
 * a saved ScheduleFilter and copies each criterion into LiveData. Each setter then writes its
 * value to both the LiveData and scheduleFilter and calls updateViews, so the toggle visibility
 * flags always match the current criteria. The option lists come from
 * scheduleFilter.performFiltering on scheduleList, given the type of the list being built.
 * Position-based setters index into those same lists, and applyFilter saves the filter and signals
 * observers.
 */
package ru.galvofen.customer.screens.bottomTabs.schedule.scheduleFilter

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.galvofen.customer.R
import ru.galvofen.customer.models.Employee
import ru.galvofen.customer.models.Schedule
import ru.galvofen.customer.models.ScheduleDayTime
import ru.galvofen.customer.models.ScheduleFilter
import ru.galvofen.customer.models.ScheduleService
import ru.galvofen.customer.models.StudentLevel
import ru.galvofen.customer.screens.BaseViewModel
import ru.galvofen.customer.utils.getAgeString

class ScheduleFilterViewModel(application: Application,
                              val scheduleList: ArrayList<Schedule>
) : BaseViewModel(application) {
    /**
     * The one filter object that every setter mutates; only init assigns it, and applyFilter
     * persists it.
     */
    var scheduleFilter: ScheduleFilter
        private set

    /**
     * These hold the chosen age bounds next to the filter's own minAge and maxAge; setMinMaxAge
     * writes both pairs together.
     */
    private val _selectedMinAge = MutableLiveData<Int>()
    private val _selectedMaxAge = MutableLiveData<Int>()

    /**
     * This is null when neither age bound is set, so the view can tell "no age limit" apart from a
     * formatted range.
     */
    private val _ageString = MutableLiveData<String?>()
    val ageString: LiveData<String?> get() = _ageString

    private val _selectedEmployees = MutableLiveData<ArrayList<Employee>>()
    val selectedEmployees: LiveData<ArrayList<Employee>> get() = _selectedEmployees

    private val _selectedStudentLevel = MutableLiveData<StudentLevel>()
    val selectedStudentLevel: LiveData<StudentLevel> get() = _selectedStudentLevel

    private val _selectedDayTime = MutableLiveData<ScheduleDayTime>()
    val selectedDayTime: LiveData<ScheduleDayTime> get() = _selectedDayTime

    private val _selectedScheduleServices = MutableLiveData<ArrayList<ScheduleService>>()
    val selectedScheduleServices: LiveData<ArrayList<ScheduleService>> get() = _selectedScheduleServices

    private val _selectedDuration = MutableLiveData<Int>()
    val selectedDuration: LiveData<Int> get() = _selectedDuration

    private val _notPreBooked = MutableLiveData<Boolean>()
    val notPreBooked: LiveData<Boolean> get() = _notPreBooked

    private val _notPrePaid = MutableLiveData<Boolean>()
    val notPrePaid: LiveData<Boolean> get() = _notPrePaid

    /**
     * These flags are nullable, unlike notPreBooked and notPrePaid; resetFilter sets all four
     * toggles to null.
     */
    private val _onlyWithParents = MutableLiveData<Boolean?>()
    val onlyWithParents: LiveData<Boolean?> get() = _onlyWithParents

    private val _notMembers = MutableLiveData<Boolean?>()
    val notMembers: LiveData<Boolean?> get() = _notMembers

    /**
     * This is set to true only by applyFilter, after the filter has been saved.
     */
    private val _filterApplied = MutableLiveData<Boolean>()
    val filterApplied: LiveData<Boolean> get() = _filterApplied

    /**
     * These data-binding flags are recomputed by updateViews after every setter, so they reflect
     * the latest criteria.
     */
    val shouldShowNotPreBooked = ObservableBoolean()
    val shouldShowNotPrePaid = ObservableBoolean()
    val shouldShowNotMembers = ObservableBoolean()
    val shouldShowOnlyWithParents = ObservableBoolean()

    /**
     * Passed to performFiltering to name which criterion an option list is being built for.
     */
    enum class ScheduleFilterType {
        Age,
        DayTime,
        Employee,
        StudentLevel,
        ScheduleService,
        Duration
    }

    init {
        // The filter must be assigned first, because setMinMaxAge on the next line calls
        // updateViews, which reads scheduleFilter.
        scheduleFilter = ScheduleFilter.load(getApplication())
        setMinMaxAge(scheduleFilter.minAge, scheduleFilter.maxAge)
        _selectedDayTime.value = scheduleFilter.scheduleDayTime
        _selectedEmployees.value = scheduleFilter.employees
        _selectedScheduleServices.value = scheduleFilter.scheduleServices
        _selectedStudentLevel.value = scheduleFilter.studentLevel
        _selectedDuration.value = scheduleFilter.duration
        _notPrePaid.value = scheduleFilter.notPrePaid
        _notPreBooked.value = scheduleFilter.notPreBooked
        _notMembers.value = scheduleFilter.notMembers
        _onlyWithParents.value = scheduleFilter.onlyWithParents

        updateViews()
    }

    // A toggle is shown only if it would change the currently filtered schedules
    private fun updateViews() {
        // Each flag runs performFiltering over the whole list again. For example, if every
        // schedule that passes the filter is pre-booked, no schedule matches !isPreBooked and the
        // toggle is hidden.
        shouldShowNotPreBooked.set(
            scheduleFilter.performFiltering(scheduleList).any{ !it.isPreBooked }
        )
        shouldShowNotPrePaid.set(
            scheduleFilter.performFiltering(scheduleList).any{ !it.isPrePaid }
        )
        shouldShowNotMembers.set(
            scheduleFilter.performFiltering(scheduleList).any{ !it.onlyMembers }
        )
        shouldShowOnlyWithParents.set(
            scheduleFilter.performFiltering(scheduleList).any{ it.onlyWithParents }
        )
    }

    /**
     * This buckets start hours as follows: 0 to 12 is morning, 13 to 18 is day, and above 18 is
     * evening. A 12:45 start counts as morning and an 18:30 start as day. The result keeps that
     * order and holds only the buckets that occur, and it is empty when no schedule passes.
     */
    private fun aggregateDayTimes(): ArrayList<ScheduleDayTime> {
        val dayTimes = ArrayList<ScheduleDayTime>()
        val filtered = scheduleFilter.performFiltering(scheduleList, ScheduleFilterType.DayTime)
        if (filtered.any { it.date.hour() <= 12 }) {
            dayTimes.add(ScheduleDayTime.morning)
        }
        if (filtered.any { it.date.hour() in 13..18 }) {
            dayTimes.add(ScheduleDayTime.day)
        }
        if (filtered.any { it.date.hour() > 18 }) {
            dayTimes.add(ScheduleDayTime.evening)
        }
        return dayTimes
    }

    fun getMinAge() : Int? {
        // This returns null when no schedule passes the filter, because minOrNull has nothing to
        // compare.
        return scheduleFilter.performFiltering(scheduleList, ScheduleFilterType.Age)
            .map { it.ageMin }.minOrNull()
    }

    fun getMaxAge() : Int? {
        return scheduleFilter.performFiltering(scheduleList, ScheduleFilterType.Age)
            .map { it.ageMax }.maxOrNull()
    }

    fun setMinMaxAge(minAge: Int?, maxAge: Int?) {
        _selectedMinAge.value = minAge
        _selectedMaxAge.value = maxAge
        scheduleFilter.minAge = minAge
        scheduleFilter.maxAge = maxAge

        val res = getApplication<Application>()
        // With both bounds, the text is the "from" string, the min age, the lowercased "till"
        // string and the max age, joined by single spaces. With one bound, only its own prefix is
        // used, and "till" is not lowercased in that case.
        _ageString.value = if (minAge != null && maxAge != null) {
            res.getString(R.string.schedule_filter_from) +
                    " " + getAgeString(getApplication(), minAge) + " " +
                    res.getString(R.string.schedule_filter_till).toLowerCase() +
                    " " + getAgeString(getApplication(), maxAge)
        } else if (minAge != null) {
            res.getString(R.string.schedule_filter_from) +
                    " " + getAgeString(getApplication(), minAge)
        } else if (maxAge != null) {
            res.getString(R.string.schedule_filter_till) +
                    " " + getAgeString(getApplication(), maxAge)
        } else null
        updateViews()
    }

    fun getDayTimes() = aggregateDayTimes()

    fun setDayTime(position: Int?) {
        // A null position clears the choice. Otherwise the position indexes the list getDayTimes
        // returns at this moment, so it must be valid for that list.
        _selectedDayTime.value = position?.let { getDayTimes()[it] }
        scheduleFilter.scheduleDayTime = _selectedDayTime.value
        updateViews()
    }

    fun getEmployees() : ArrayList<Employee> {
        // Employees are deduplicated, sorted by lastName, and then any with an empty fullName are
        // dropped.
        return ArrayList(scheduleFilter.performFiltering(scheduleList, ScheduleFilterType.Employee)
            .map { it.employee }.distinct()
            .sortedBy { it.lastName }
            .filter { it.fullName.isNotEmpty() })
    }

    fun setEmployees(uids: ArrayList<String>?) {
        // Only uids found in the current employee list survive, so unknown ids are dropped without
        // notice. A null list clears the choice.
        _selectedEmployees.value = uids?.let { ids ->
            ArrayList(getEmployees().filter { ids.contains(it.uid) })
        }

        scheduleFilter.employees = _selectedEmployees.value
        updateViews()
    }

    fun getScheduleServices() : ArrayList<ScheduleService> {
        // Services are deduplicated and kept in the order they are first met in the filtered
        // schedules.
        return ArrayList(scheduleFilter.performFiltering(scheduleList, ScheduleFilterType.ScheduleService)
            .map { it.service }.distinct()
        )
    }

    fun setScheduleServices(uids: ArrayList<String>?) {
        _selectedScheduleServices.value = uids?.let { ids ->
            ArrayList(getScheduleServices().filter { ids.contains(it.uid) })
        }
        scheduleFilter.scheduleServices = _selectedScheduleServices.value
        updateViews()
    }

    fun getStudentLevels() : ArrayList<StudentLevel> {
        return ArrayList(scheduleFilter.performFiltering(scheduleList, ScheduleFilterType.StudentLevel)
            .map { it.studentLevel }.distinct())
    }

    fun setStudentLevel(position: Int?) {
        // As with day times, the position must index the list getStudentLevels builds from the
        // filter as it stands now.
        _selectedStudentLevel.value = position?.let { getStudentLevels()[it] }
        scheduleFilter.studentLevel = _selectedStudentLevel.value
        updateViews()
    }

    fun getDurations() : ArrayList<Int> {
        // Durations are deduplicated but not sorted, so positions follow first-appearance order in
        // the filtered schedules.
        return ArrayList(scheduleFilter.performFiltering(scheduleList, ScheduleFilterType.Duration)
            .map { it.duration }
            .distinct())
    }

    fun setDuration(position: Int?) {
        _selectedDuration.value = position?.let { getDurations()[it] }
        scheduleFilter.duration = _selectedDuration.value
        updateViews()
    }

    /**
     * This returns the current LiveData value, which is null until a value is set.
     */
    fun getNotPreBooked() = _notPreBooked.value

    fun setNotPreBooked(notPreBooked: Boolean?) {
        _notPreBooked.value = notPreBooked
        scheduleFilter.notPreBooked = _notPreBooked.value
        updateViews()
    }

    fun getNotPrePaid() = _notPrePaid.value

    fun setNotPrePaid(notPrePaid: Boolean?) {
        _notPrePaid.value = notPrePaid
        scheduleFilter.notPrePaid = _notPrePaid.value
        updateViews()
    }

    fun getNotMembers() = _notMembers.value

    fun setNotMembers(notMembers: Boolean?) {
        _notMembers.value = notMembers
        scheduleFilter.notMembers = _notMembers.value
        updateViews()
    }

    fun getOnlyWithParents() = _onlyWithParents.value

    fun setOnlyWithParents(onlyWithParents: Boolean?) {
        _onlyWithParents.value = onlyWithParents
        scheduleFilter.onlyWithParents = _onlyWithParents.value
        updateViews()
    }

    /**
     * Each setter is called with null, so updateViews runs once per call, ten times in all. The
     * cleared filter is only persisted when applyFilter runs.
     */
    fun resetFilter() {
        setMinMaxAge(null, null)
        setEmployees(null)
        setDuration(null)
        setStudentLevel(null)
        setDayTime(null)
        setScheduleServices(null)
        setNotPreBooked(null)
        setNotPrePaid(null)
        setNotMembers(null)
        setOnlyWithParents(null)
    }

    fun applyFilter(view: View) {
        // Saving before setting filterApplied means observers of the flag can rely on the stored
        // filter already being up to date.
        scheduleFilter.save(getApplication())
        _filterApplied.value = true
    }
}
