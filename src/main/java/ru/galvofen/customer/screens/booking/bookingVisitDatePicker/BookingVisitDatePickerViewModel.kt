/*
 * Loads the dates a gym offers for a pre-booked visit and holds the user's choice of day, duration
 * and hour as LiveData for a date-picker screen. Loading starts as soon as the model is built. A
 * successful response preselects the first day, that day's first time range duration and its first
 * hour. The screen can group the dates into calendar weeks. Confirming emits a one-shot result
 * that navigated clears.
 */
package ru.galvofen.customer.screens.booking.bookingVisitDatePicker

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import ru.galvofen.customer.App
import ru.galvofen.customer.adapters.Week
import ru.galvofen.customer.models.ApiCommonRequestObject
import ru.galvofen.customer.models.DateListForPreBookingVisit
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.screens.BaseViewModel
import ru.galvofen.customer.utils.DateTime
import ru.galvofen.customer.utils.TimeSpan

class BookingVisitDatePickerViewModel(application: Application, private val gymId: String, private val dateString: String?) : BaseViewModel(application) {
    /**
     * Raw server response; getBookingDateByDay searches it and the screen can pass it to
     * generateWeeks.
     */
    private val _dateList = MutableLiveData<ArrayList<DateListForPreBookingVisit>>()
    private val _selectedDay = MutableLiveData<DateTime>()
    private val _selectedDuration = MutableLiveData<Int>()
    private val _selectedHour = MutableLiveData<DateTime>()
    /**
     * True or false once confirm runs with both selections set; navigated resets it to null, so an
     * observer acts on each confirmation once.
     */
    private val _dateConfirmed = MutableLiveData<Boolean>()

    val dateList: LiveData<ArrayList<DateListForPreBookingVisit>>
        get() = _dateList

    val selectedDay: LiveData<DateTime>
        get() = _selectedDay

    val selectedDuration: LiveData<Int>
        get() = _selectedDuration

    val selectedHour: LiveData<DateTime>
        get() = _selectedHour

    val dateConfirmed: LiveData<Boolean>
        get() = _dateConfirmed

    init {
        loadData()
    }

    fun loadData() {
        // Flags are reset before each request, so a reload shows loading and hides an earlier
        // empty state; only the success callback sets isEmpty back to true.
        isLoading.set(true)
        isEmpty.set(false)
        val requestObject = ApiCommonRequestObject(gymId)
        val dateListType = object : TypeToken<ArrayList<DateListForPreBookingVisit>>() {}.type

        val request = ApiRequest<ArrayList<DateListForPreBookingVisit>>(
            getApplication(), RequestType.DateListForPrebookingVisit, dateListType,
            requestObject,
            { dateList ->
                isLoading.set(false)

                if (dateList.isNullOrEmpty()) {
                    isEmpty.set(true)
                }

                _dateList.value = dateList

                // Preselection stops at the first null field or empty list, and any selection that
                // level would have set keeps its earlier value.
                dateList.firstOrNull()?.apply {
                    date?.let { setSelectedDay(it) }
                    timeRangeList.firstOrNull()?.apply {
                        duration?.let { setSelectedDuration(it) }
                        hoursList.firstOrNull()?.let { setSelectedHour(it) }
                    }
                }
            },
            errorListener
        )
        App.requestQueue.add(request)
    }

    fun setSelectedDay(day: DateTime) {
        _selectedDay.value = day
    }

    /**
     * Linear scan that returns the first entry on the same calendar day; returns null when the
     * list is not loaded yet or nothing matches.
     */
    fun getBookingDateByDay(day: DateTime): DateListForPreBookingVisit? {
        _dateList.value?.forEach {
            if (it.date?.isSameDay(day) == true) {
                return it
            }
        }

        return null
    }

    fun navigated() {
        _dateConfirmed.value = null
    }

    fun generateWeeks(dates: ArrayList<DateListForPreBookingVisit>?): ArrayList<Week>? {
        // The first and last dates are taken as the range ends, so the list is expected in
        // ascending order; null input returns null, and an empty list returns no weeks.
        val days = dates?.map { it.date }?.distinct() ?: return null
        val weeks = ArrayList<Week>()
        val firstDay = days.firstOrNull()

        if (firstDay != null) {
            val lastDay = days.lastOrNull()?.let { DateTime(it).startOfWeek().inMillis - DateTime(firstDay).startOfWeek().inMillis } ?: 0
            // Example: the first date falls in the week starting on the 1st and the last in the
            // week starting on the 15th, so the span is 14 days, weeksLength is 2 and the
            // inclusive loop builds 3 weeks.
            val weeksLength = TimeSpan(lastDay).days() / 7

            val firstWeek = DateTime(firstDay).startOfWeek()

            for (i in 0..weeksLength) {
                weeks.add(Week(firstWeek.addDay(i * 7)))
            }
        }

        // Days that have an available date are marked as non-empty
        for (week in weeks) {
            for (day in week.days) {
                if (days.any { it?.isSameDay(day) == true }) {
                    day.empty = false
                }
            }
        }

        return weeks
    }

    fun setSelectedHour(hour: DateTime) {
        _selectedHour.value = hour
    }

    fun setSelectedDuration(duration: Int) {
        _selectedDuration.value = duration
    }

    fun confirm() {
        // Does nothing if either selection is null; otherwise emits true only when the selected
        // hour falls on the selected day.
        _dateConfirmed.value = _selectedHour.value?.isSameDay(_selectedDay.value ?: return) ?: return
    }

    /**
     * These getters read current values directly, without observing the LiveData.
     */
    val selectedHourTest: DateTime? get() = _selectedHour.value

    val selectedDayTest: DateTime? get() = _selectedDay.value

    val selectedDurationTest: Int? get() = _selectedDuration.value
}
