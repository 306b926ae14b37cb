/*
 * Fetches the bookable dates for a gym, optionally narrowed to an employee and a service, through
 * a Volley request queued as soon as the view model is built. The dates and the user's chosen day
 * and hour are exposed as LiveData. On success the list is published, an empty result is flagged,
 * and a day is preselected: with its hour when the incoming JSON date parses, otherwise today.
 * generateWeeks turns the list into week rows for display. confirm emits whether the chosen hour
 * falls on the chosen day, and navigated clears that one-shot signal.
 */
package ru.galvofen.customer.screens.booking.bookingDatePicker

import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.android.volley.Response
import com.google.gson.reflect.TypeToken

import ru.galvofen.customer.App
import ru.galvofen.customer.adapters.Week
import ru.galvofen.customer.models.BookingDate
import ru.galvofen.customer.models.BookingDateRequestObject
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.network.gson
import ru.galvofen.customer.screens.BaseViewModel
import ru.galvofen.customer.utils.DateTime
import ru.galvofen.customer.utils.TimeSpan

class BookingDatePickerViewModel(
    application: Application,
    private val gymId: String,
    private val employeeId: String?,
    private val serviceId: String?,
    private val dateString: String?
) : BaseViewModel(application) {

    private val _dateList        = MutableLiveData<ArrayList<BookingDate>?>()
    private val _selectedDay     = MutableLiveData<DateTime?>()
    private val _selectedHour    = MutableLiveData<DateTime?>()
    /**
     * Written by confirm and reset by navigated, so an observer reacts to a confirmation only
     * once.
     */
    private val _dateConfirmed   = MutableLiveData<Boolean>()

    val dateList: LiveData<ArrayList<BookingDate>?>
        get() = _dateList

    val selectedDay: LiveData<DateTime?>
        get() = _selectedDay

    val selectedHour: LiveData<DateTime?>
        get() = _selectedHour

    val dateConfirmed: LiveData<Boolean>
        get() = _dateConfirmed

    init {
        loadData()
    }

    fun loadData() {
        // Only the success listener below clears the loading flag.
        isLoading().set(true)
        isEmpty().set(false)

        val requestObject = BookingDateRequestObject(
            uid        = this@BookingDatePickerViewModel.gymId,
            employeeId = this@BookingDatePickerViewModel.employeeId,
            serviceId  = this@BookingDatePickerViewModel.serviceId
        )

        val type     = object : TypeToken<ArrayList<BookingDate>>() {}.type
        val context: Context = getApplication<Application>()
        val category = RequestType.BookingDate
        val success  = Response.Listener<ArrayList<BookingDate>?> { response ->
            isLoading().set(false)

            if (response.isNullOrEmpty()) isEmpty().set(true)
            // A null or empty response is still published, so observers always get a value once
            // the request succeeds.
            _dateList.value = response

            // A null or unparsable date string gives null here, which preselects today with no
            // hour.
            val dateFromIntent = gson.fromJson(dateString, DateTime::class.java)
            if (dateFromIntent != null) {
                setSelectedDayTest(dateFromIntent)
                setSelectedHour(dateFromIntent)
            } else {
                setSelectedDayTest(DateTime.now())
            }
        }
        val error    = getErrorListener()

        val request = ApiRequest(context, category, type, requestObject, success, error)
        App.requestQueue.add(request)
    }

    val selectedDayTest: DateTime?
        get() = _selectedDay.value

    /**
     * Matches by calendar day, and the first match wins. Returns null until the list has loaded.
     */
    fun getBookingDateByDay(day: DateTime): BookingDate? = _dateList.value?.firstOrNull { it.date.isSameDay(day) }

    val selectedHourTest: DateTime?
        get() = _selectedHour.value

    fun navigated() { _dateConfirmed.value = null }

    fun generateWeeks(dates: ArrayList<BookingDate>?): ArrayList<Week>? {
        if (dates == null) return null
        if (dates.isEmpty()) return ArrayList()

        // Keeps list order, so the first entry fixes the anchor week.
        val timeStamps = dates.map { it.date }.distinct()
        val startOfWeek = DateTime(timeStamps.first()).startOfWeek()

        var weeks = 0
        // Each pass overwrites the count, so it comes from the last timestamp in list order. For
        // example, 16 days after the anchor gives 16 / 7 = 2.
        timeStamps.forEach { weeks = TimeSpan(it.inMillis - startOfWeek.inMillis).days() / 7 }

        val weeksObjects = ArrayList<Week>()
        // The inclusive range makes weeks + 1 rows, each starting 7 days after the previous one; a
        // count of 2 gives 3 rows.
        if (weeks >= 0) for (i in 0..weeks) weeksObjects.add(Week(startOfWeek.addDay(i * 7)))

        // Days that have a booking date are marked as non-empty
        dates.forEach { date ->
            weeksObjects.forEach { week ->
                week.days.firstOrNull { it.isSameDay(date.date) }?.empty = false
            }
        }

        return weeksObjects
    }

    fun setSelectedDayTest(day: DateTime) { _selectedDay.value = day }

    fun setSelectedHour(hour: DateTime) { _selectedHour.value = hour }

    fun confirm() {
        // If no hour or no day is chosen, nothing is emitted.
        val selectedHour = _selectedHour.value ?: return
        val selectedDay = _selectedDay.value ?: return

        // Emits false when the chosen hour lies on a different day from the chosen day.
        _dateConfirmed.value = selectedHour.isSameDay(selectedDay)
    }
}
