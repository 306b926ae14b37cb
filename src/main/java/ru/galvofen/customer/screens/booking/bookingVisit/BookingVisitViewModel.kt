/*
 * Holds the booking form's state, namely the gym, room, start date and end date, together with the
 * navigation flags that the fragment observes and resets through navigated(). The gym the fragment
 * last saved is restored at construction. Switching to a different gym clears the room and dates
 * chosen for the previous one. bookVisit sends the collected values in one request through the
 * app's request queue and raises registrationCompleted when the response arrives.
 */
package ru.galvofen.customer.screens.booking.bookingVisit

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.galvofen.customer.App
import ru.galvofen.customer.models.BookingRegistration
import ru.galvofen.customer.models.Gym
import ru.galvofen.customer.models.Room
import ru.galvofen.customer.models.SimpleData
import ru.galvofen.customer.models.VisitRegistrationRequestObject
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.screens.BaseViewModel
import ru.galvofen.customer.utils.DateTime
import ru.galvofen.customer.utils.FileName

class BookingVisitViewModel(application: Application) : BaseViewModel(application) {

    private val _showGymPicker = MutableLiveData<Boolean>()
    val showGymPicker: LiveData<Boolean> get() = _showGymPicker

    private val _showGymZonePicker = MutableLiveData<Boolean>()
    val showGymZonePicker: LiveData<Boolean> get() = _showGymZonePicker

    private val _showDatePicker = MutableLiveData<Boolean>()
    val showDatePicker: LiveData<Boolean> get() = _showDatePicker

    private val _registrationCompleted = MutableLiveData<Boolean>()
    val registrationCompleted: LiveData<Boolean> get() = _registrationCompleted

    /**
     * A selected gym is the precondition for opening both the zone picker and the date picker.
     */
    private val _selectedGym = MutableLiveData<SimpleData>()
    val selectedGym: LiveData<SimpleData> get() = _selectedGym

    private val _selectedGymZone = MutableLiveData<Room>()
    val selectedGymZone: LiveData<Room> get() = _selectedGymZone

    private val _selectedStartDate = MutableLiveData<DateTime>()
    val selectedStartDate: LiveData<DateTime> get() = _selectedStartDate

    private val _selectedEndDate = MutableLiveData<DateTime>()
    val selectedEndDate: LiveData<DateTime> get() = _selectedEndDate

    init {
        // Restores the gym saved on the last pick. Because no gym is set yet, setGym treats it as
        // a change and clears the room and dates, which are still empty anyway.
        Gym.loadGym(getApplication(), FileName.VisitBookingGym)?.let { setGym(it) }
    }

    fun setGym(gym: SimpleData) {
        // For example, if gym A is set with a room and dates, picking A again keeps them, while
        // picking B clears them; a null previous gym also counts as different.
        if (_selectedGym.value?.uid != gym.uid) {
            _selectedGymZone.value = null
            _selectedStartDate.value = null
            _selectedEndDate.value = null
        }
        _selectedGym.value = gym
    }

    fun setGymZone(gymZone: Room) {
        _selectedGymZone.value = gymZone
    }

    fun setDate(startDate: DateTime, endDate: DateTime) {
        _selectedStartDate.value = startDate
        _selectedEndDate.value = endDate
    }

    fun showGymPicker() {
        _showGymPicker.value = true
    }

    fun showGymZonePicker() {
        // Sets false rather than true when no gym is chosen, and the fragment opens the picker
        // only on true.
        _showGymZonePicker.value = _selectedGym.value != null
    }

    fun showDatePicker() {
        _showDatePicker.value = _selectedGym.value != null
    }

    fun navigated() {
        // All four flags are cleared together, so handling one also drops any other flag that is
        // still pending.
        _showGymPicker.value = null
        _showGymZonePicker.value = null
        _showDatePicker.value = null
        _registrationCompleted.value = null
    }

    fun bookVisit() {
        // Loading is switched on here and switched off only in the success listener below.
        isLoading().set(true)

        // The body uses the gym uid, room uid, start date and end date as they stand at call time.
        val request = ApiRequest<BookingRegistration>(
            getApplication(), RequestType.VisitRegistration, BookingRegistration::class.java,
            requestBodyObject = VisitRegistrationRequestObject(
                _selectedGym.value?.uid,
                selectedGymZone.value?.uid,
                _selectedStartDate.value,
                _selectedEndDate.value),
            { response ->
                run {
                    isLoading().set(false)
                    // Setting this to true makes the fragment send its broadcasts and finish the
                    // activity.
                    _registrationCompleted.value = true
                }
            },
            errorListener)

        // The request runs asynchronously once queued, and the listener updates the LiveData when
        // the response arrives.
        App.requestQueue.add(request)
    }
}
