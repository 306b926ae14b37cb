/*
 * Drives a screen for renting a locker or safe: the user picks a gym, a room, a locker offer, a
 * start date and a duration, and each choice is exposed as LiveData. Each setter clears the
 * choices below it (gym, room, offer, then duration and start date), and choosing a room loads the
 * available offers from the server. When a specific locker is passed in, its gym and room are
 * used, the gym, room and locker pickers stay closed, and the first returned offer is selected.
 * buy() turns the choices into an order for the view to observe, and navigated() resets these
 * one-shot signals.
 */
package ru.galvofen.customer.screens.lockers.lockerRent

import android.app.Application
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.android.volley.Response
import com.google.gson.reflect.TypeToken

import ru.galvofen.customer.App
import ru.galvofen.customer.R
import ru.galvofen.customer.models.CustomerOrderRequestObject
import ru.galvofen.customer.models.Gym
import ru.galvofen.customer.models.Locker
import ru.galvofen.customer.models.LockerPriceType
import ru.galvofen.customer.models.LockerRent
import ru.galvofen.customer.models.LockerRentRequestObject
import ru.galvofen.customer.models.LockerType
import ru.galvofen.customer.models.OrderLocker
import ru.galvofen.customer.models.Room
import ru.galvofen.customer.models.RoomType
import ru.galvofen.customer.models.SimpleData
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.screens.BaseViewModel
import ru.galvofen.customer.utils.DateTime
import ru.galvofen.customer.utils.FileName

class LockerRentViewModel(application: Application, val lockerType: LockerType, private val locker: Locker? = null) : BaseViewModel(application) {
	private val _gym = MutableLiveData<SimpleData?>()
	val gym: LiveData<SimpleData?>
	get() = _gym

	private val _showGymPicker = MutableLiveData<Boolean>()
	val showGymPicker: LiveData<Boolean>
	get() = _showGymPicker

	private val _showRoomPicker = MutableLiveData<Boolean>()
	val showRoomPicker: LiveData<Boolean>
	get() = _showRoomPicker

	private val _showLockerPicker = MutableLiveData<Boolean>()
	val showLockerPicker: LiveData<Boolean>
	get() = _showLockerPicker

	private val _showDatePicker = MutableLiveData<Boolean>()
	val showDatePicker: LiveData<Boolean>
	get() = _showDatePicker

	private val _showDurationPicker = MutableLiveData<Boolean>()
	val showDurationPicker: LiveData<Boolean>
	get() = _showDurationPicker

	private val _selectedLocker = MutableLiveData<Locker?>()
	val selectedLocker: LiveData<Locker?>
	get() = _selectedLocker

	private val _selectedLockerRent = MutableLiveData<LockerRent?>()
	val selectedLockerRent: LiveData<LockerRent?>
	get() = _selectedLockerRent

	private val _selectedRoom = MutableLiveData<Room?>()
	val selectedRoom: LiveData<Room?>
	get() = _selectedRoom

	private val _selectedStartDate = MutableLiveData<DateTime?>()
	val selectedStartDate: LiveData<DateTime?>
	get() = _selectedStartDate

	private val _selectedDuration = MutableLiveData<Int?>()
	val selectedDuration: LiveData<Int?>
	get() = _selectedDuration

	private val _lockerList = MutableLiveData<ArrayList<LockerRent>>()
	val lockerList: LiveData<ArrayList<LockerRent>>
	get() = _lockerList

	private val _priceTotal = MutableLiveData<Float?>()
	val priceTotal: LiveData<Float?>
	get() = _priceTotal

	private val _priceTypeString = MutableLiveData<String>()
	val priceTypeString: LiveData<String>
	get() = _priceTypeString

	private val _customerOrder = MutableLiveData<CustomerOrderRequestObject?>()
	val customerOrder: LiveData<CustomerOrderRequestObject?>
	get() = _customerOrder

	private val _endDate = MutableLiveData<DateTime?>()
	val endDate: LiveData<DateTime?>
		get() = _endDate

	/**
	 * With a given locker, its gym and room drive the first load; otherwise the gym saved under
	 * FileName.LockerGym is restored, which clears the room, so nothing loads until a room is
	 * picked.
	 */
	init {
		locker?.let {
			setLocker(it)
		} ?: setGym(Gym.loadGym(getApplication(), FileName.LockerGym))
	}

	fun setGym(gym: SimpleData?) {
		_gym.value = gym
		gym?.let {
			Gym.saveGym(getApplication(), it, FileName.LockerGym)
		}
		// Changing the gym always drops the room and, through setRoom, the selected offer,
		// duration and start date.
		setRoom(null)
	}

	fun setRoom(room: Room?) {
		_selectedRoom.value = room
		setSelectedLockerRent(null)
		// With a fixed locker, setLocker loads the list itself after setting the room, so this
		// skip avoids a second request.
		if (_selectedLocker.value == null) {
			loadAvailableLockers()
		}
	}

	fun getRoomType(): RoomType {
		return when (lockerType) {
			LockerType.locker -> RoomType.lockerRoom
			LockerType.safe -> RoomType.safeRoom
		}
	}

	fun setLocker(locker: Locker?) {
		_selectedLocker.value = locker
		setGym(locker?.gym)
		locker?.room?.let {
			setRoom(Room(it.uid, it.name, null))
		}
		loadAvailableLockers()
	}

	fun setSelectedLockerRent(lockerRent: LockerRent?) {
		_selectedLockerRent.value = lockerRent
		// The label only changes when the offer has a price type; clearing the offer keeps the
		// previous label.
		lockerRent?.priceType?.let {
            _priceTypeString.value = when (it) {
                LockerPriceType.month -> getApplication<Application>().getString(R.string.locker_rent_price_type_month)
                LockerPriceType.day -> getApplication<Application>().getString(R.string.locker_rent_price_type_day)
            }
        }
		setDuration(null)
		setStartDate(null)
	}

	fun showLockerPicker() {
		// A list that has not loaded yet is null, not size 0, so the picker still opens before the
		// response arrives.
		if (_selectedLocker.value != null || _selectedRoom.value == null || _lockerList.value?.size == 0) return
		_showLockerPicker.value = true
	}

	fun showDatePicker() {
		if (_selectedLockerRent.value == null) return
		_showDatePicker.value = true
	}

	fun showDurationPicker() {
		_showDurationPicker.value = true
	}

	fun setStartDate(startDate: DateTime?) {
		_selectedStartDate.value = startDate
		// Re-running setDuration with the current duration recomputes the end date from the new
		// start date.
		setDuration(_selectedDuration.value)
	}

	fun setDuration(duration: Int?) {
		_selectedDuration.value = duration
		val price = _selectedLockerRent.value?.price
		// A price of 500 with a duration of 3 gives 1500; the total is null without an offer, a
		// price or a duration.
		_priceTotal.value = if (_selectedLockerRent.value != null && price != null) {
			if (duration != null) price*duration else null
		} else null

		// The end date changes only for a non-null duration and is null while no start date is
		// set; any price type other than day adds months.
		duration?.let { _duration ->
			_endDate.value = if (selectedLockerRent.value?.priceType == LockerPriceType.day) {
				selectedStartDate.value?.addDay(_duration)
			} else {
				selectedStartDate.value?.addMonth(_duration)
			}

		}
	}

	fun showGymPicker(view: View?) {
		if (_selectedLocker.value != null) return
		_showGymPicker.value = true
	}

	/**
	 * Called after the view has acted, so a re-delivered value does not reopen a picker or resend
	 * the order.
	 */
	fun navigated() {
		_showGymPicker.value = null
		_showRoomPicker.value = null
		_showLockerPicker.value = null
		_showDatePicker.value = null
		_showDurationPicker.value = null
		_customerOrder.value = null
	}

	fun buy() {
		// An order needs a gym, an offer and a duration; the start date may be null and is passed
		// as is.
		if (_gym.value == null) return
		if (selectedLockerRent.value == null) return
		if (selectedDuration.value == null) return
		val locker = OrderLocker(_gym.value?.uid,
								 selectedLockerRent.value?.serviceId,
								 selectedDuration.value,
								 selectedLockerRent.value?.uid,
								 selectedStartDate.value)
		_customerOrder.value = CustomerOrderRequestObject(rentedLocker = locker)
	}

	fun showRoomPicker(view: View?) {
		if (_selectedLocker.value != null) return
		_showRoomPicker.value = true
	}

	private fun loadAvailableLockers() {
		_selectedRoom.value ?: return

		isLoading().set(true)
		val conf = object : TypeToken<ArrayList<LockerRent>>(){}.type
		// The fixed locker's uid is sent when the screen was opened for one, otherwise null.
		val lockerRentRequest = LockerRentRequestObject(gym.value?.uid, selectedRoom.value?.uid, lockerType, locker?.uid)

		val request = ApiRequest(getApplication<Application>(),
				RequestType.LockerRentList,
				conf,
				lockerRentRequest,
				Response.Listener { response: ArrayList<LockerRent>? ->
					isLoading().set(false)
					_lockerList.value = response
					if (response == null || response.isEmpty()) {
						setErrorMessage(getApplication<Application>().getString(R.string.locker_rent_lockers_unavailable_error))
					}
					// Selecting the first offer also sets the price label and clears duration and
					// start date.
					locker?.let {
						setSelectedLockerRent(response?.firstOrNull())
					}
				},
				errorListener)

		App.requestQueue.add(request)
	}

	override fun onCleared() {
		super.onCleared()

		// Cancels queued requests tagged RequestType.LockerRentList when the model is cleared.
		App.requestQueue.cancelAll(RequestType.LockerRentList)
	}
}
