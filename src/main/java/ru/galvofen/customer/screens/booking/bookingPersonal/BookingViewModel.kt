/*
 * Holds the state of a personal booking form (gym, employee, service entry, date, service
 * direction) as LiveData and sends the booking to the server. The view sets each choice through
 * the setters, and it opens pickers and dialogs by setting Boolean flags that it clears again
 * through navigated() once it has handled them. loadServiceForBooking and loadServiceForRepeat ask
 * the server which service entries are bookable in the selected gym, then either select the single
 * match or publish a list for the user to choose from. registration() needs a gym, entry, employee
 * and date, posts the booking, writes one calendar event per returned service and then emits a
 * success event on bookingEvent.
 */
package ru.galvofen.customer.screens.booking.bookingPersonal

import android.app.Application
import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.volley.Response
import com.google.gson.reflect.TypeToken
import io.reactivex.subjects.PublishSubject
import ru.galvofen.customer.App
import ru.galvofen.customer.R
import ru.galvofen.customer.models.BookingRegistration
import ru.galvofen.customer.models.BookingRegistrationRequestObject
import ru.galvofen.customer.models.BookingServiceRequestObject
import ru.galvofen.customer.models.CustomerOrderRequestObject
import ru.galvofen.customer.models.Employee
import ru.galvofen.customer.models.Profile
import ru.galvofen.customer.models.Service
import ru.galvofen.customer.models.ServiceDirection
import ru.galvofen.customer.models.ServiceEntry
import ru.galvofen.customer.models.SimpleData
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.screens.BaseViewModel
import ru.galvofen.customer.utils.CalendarController
import ru.galvofen.customer.utils.DateTime
import ru.galvofen.customer.utils.toCurrencyString

class BookingViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Starts loading the user profile at construction, so that registration() can read
     * getUserProfile() later.
     */
    init {
        updateUserProfile()
    }

    /**
     * Fires BookingRequestSuccessEvent only after a successful registration response and after its
     * calendar events have been written. It is a PublishSubject, so subscribers added later do not
     * receive past events.
     */
    val bookingEvent: PublishSubject<BookingEvent> = PublishSubject.create()

    private val _selectedEmployee = MutableLiveData<Employee>()
    val selectedEmployee: LiveData<Employee>
        get() = _selectedEmployee

    private val _selectedGym = MutableLiveData<SimpleData>()
    val selectedGym: LiveData<SimpleData>
        get() = _selectedGym

    private val _selectedServiceEntry = MutableLiveData<ServiceEntry>()
    val selectedServiceEntry: LiveData<ServiceEntry>
        get() = _selectedServiceEntry

    /**
     * Display text for the selected entry's price, either a localized "free" string or a currency
     * string. It is derived in setSelectedServiceEntry and never set on its own.
     */
    private val _selectedServiceEntryPrice = MutableLiveData<String>()
    val selectedServiceEntryPrice: LiveData<String>
        get() = _selectedServiceEntryPrice

    private val _selectedDate = MutableLiveData<DateTime>()
    val selectedDate: LiveData<DateTime>
        get() = _selectedDate

    /**
     * These show flags and the two request LiveData below act as one-shot navigation signals: true
     * or a value means "act now", and navigated() sets them all back to null.
     */
    private val _showGymPicker = MutableLiveData<Boolean>()
    val showGymPicker: LiveData<Boolean>
        get() = _showGymPicker

    private val _showEmployeePicker = MutableLiveData<Boolean>()
    val showEmployeePicker: LiveData<Boolean>
        get() = _showEmployeePicker

    private val _employeeDescription = MutableLiveData<String>()
    val employeeDescription: LiveData<String>
        get() = _employeeDescription

    private val _showServicePicker = MutableLiveData<Boolean>()
    val showServicePicker: LiveData<Boolean>
        get() = _showServicePicker

    private val _showDatePicker = MutableLiveData<Boolean>()
    val showDatePicker: LiveData<Boolean>
        get() = _showDatePicker

    private val _showEmptyGymDialog = MutableLiveData<Boolean>()
    val showEmptyGymDialog: LiveData<Boolean>
        get() = _showEmptyGymDialog

    private val _showPriceInfoDialog = MutableLiveData<Boolean>()
    val showPriceInfoDialog: LiveData<Boolean>
        get() = _showPriceInfoDialog

    private val _showUserActivity = MutableLiveData<Boolean>()
    val showUserActivity: LiveData<Boolean> get() = _showUserActivity

    private val _showSignIn = MutableLiveData<Boolean>()
    val showSignIn: LiveData<Boolean> get() = _showSignIn

    private val _customerOrderRequestObject = MutableLiveData<CustomerOrderRequestObject>()
    val customerOrderRequestObject: LiveData<CustomerOrderRequestObject>
        get() = _customerOrderRequestObject

    /**
     * Entries the user must pick from when the server returns more than one for a requested
     * service. Picking one should end in setSelectedServiceEntry.
     */
    private val _entriesToChoose = MutableLiveData<ArrayList<ServiceEntry>>()
    val entriesToChoose: LiveData<ArrayList<ServiceEntry>> get() = _entriesToChoose

    fun setSelectedGym(gym: SimpleData?) {
        _selectedGym.value = gym
    }

    fun setSelectedEmployee(employee: Employee?) {
        _selectedEmployee.value = employee
        setEmployeeDescription(employee)
    }

    /**
     * Builds text from the first category only. For example, a name of "Coach" and a serviceKind
     * of "Yoga" give "Coach, Yoga", a name alone gives "Coach", and a serviceKind alone gives
     * "Yoga" without the comma. A null employee or an empty category list gives "".
     */
    private fun setEmployeeDescription(employee: Employee?) {
        var description = ""
        employee?.categoryList?.firstOrNull()?.let { category ->
            if (category.name?.isNotEmpty() == true) {
                description += category.name
            }
            if (category.serviceKind?.isNotEmpty() == true) {
                description += if (description.isEmpty()) {
                    category.serviceKind
                } else {
                    ", ${category.serviceKind}"
                }
            }
        }
        _employeeDescription.value = description
    }

    fun setSelectedServiceEntry(serviceEntry: ServiceEntry?) {
        _selectedServiceEntry.value = serviceEntry
        // A null entry clears the selection but leaves the previous price text in place.
        serviceEntry?.let {
            val price = it.price
            // Both a missing price and exactly 0 count as free. Any other value, negatives
            // included, is formatted as currency.
            if (price == null || price == 0F) {
                _selectedServiceEntryPrice.value = getApplication<Application>().getString(R.string.booking_personal_entry_free)
            } else {
                _selectedServiceEntryPrice.value = price.toCurrencyString(getApplication<Application>())
            }
        }
    }

    fun showGymPicker() {
        _showGymPicker.value = true
    }

    fun showEmployeePicker(view: View?) {
        _showEmployeePicker.value = true
    }

    fun showServicePicker(view: View?) {
        _showServicePicker.value = true
    }

    fun showDatePicker() {
        _showDatePicker.value = true
    }

    fun showEmptyGymDialog(view: View?) {
        _showEmptyGymDialog.value = true
    }

    fun showPriceInfoDialog() {
        _showPriceInfoDialog.value = true
    }

    fun showSignIn() { _showSignIn.value = true }

    /**
     * The view must call this after it reacts to any flag. Otherwise the LiveData keeps its value,
     * and a re-subscribing observer, for example after a rotation, would open the same picker or
     * dialog again.
     */
    fun navigated() {
        _showGymPicker.value = null
        _showEmployeePicker.value = null
        _showServicePicker.value = null
        _showEmptyGymDialog.value = null
        _showPriceInfoDialog.value = null
        _showDatePicker.value = null
        _customerOrderRequestObject.value = null
        _showUserActivity.value = null
        _entriesToChoose.value = null
        _showSignIn.value = null
    }

    /**
     * Nothing happens, and no loading state is set, when the service is null, no gym is selected
     * or the service has no entryList.
     */
    fun loadServiceForBooking(service: Service?) {

        if (service == null) return

        val selectedGymCopy = _selectedGym.value
        if (selectedGymCopy != null) {
            service.entryList?.let {
                isLoading().set(true)
                val reqObj = BookingServiceRequestObject(
                    uid = selectedGymCopy.uid,
                    employeeId = null,
                    date = null,
                    services = ArrayList(it.map { x -> x.uid })
                )

                // An anonymous TypeToken subclass keeps the generic ArrayList<Service> type, so
                // the response can be parsed into a typed list.
                val genericType  = object: TypeToken<ArrayList<Service>>() {}.type

                val request = ApiRequest<ArrayList<Service>>(
                    getApplication(),
                    RequestType.ServiceListForBooking,
                    genericType,
                    reqObj,
                    Response.Listener { response ->
                        isLoading().set(false)
                        // Only the first returned Service is looked at. An empty or null response
                        // shows the missing-service alert, formatted with this service's name.
                        if (!response.isNullOrEmpty()) {
                            // a single entry is selected directly, otherwise the user picks one
                            if (response.first().entryList?.size == 1) {
                                setSelectedServiceEntry(response.first().entryList?.first())
                            } else {
                                _entriesToChoose.value = response.first().entryList
                            }
                        } else {
                            val errorFormat = getApplication<Application>().getString(R.string.booking_personal_missing_service_alert)
                            val errorString = String.format(errorFormat, service.name)
                            setErrorMessage(errorString)
                        }
                    },
                    getErrorListener()
                )
                // The request runs asynchronously on the app's shared queue. Failures go to the
                // base class's error listener rather than this listener.
                App.requestQueue.add(request)
            }
        }
    }

    fun setSelectedDate(date: DateTime?) {
        _selectedDate.value = date
    }

    /**
     * Clears everything except the selected gym, so the user can start over in the same gym.
     */
    fun reset() {
        setSelectedDate(null)
        setSelectedEmployee(null)
        setSelectedServiceEntry(null)
        setServiceDirection(null)
    }

    /**
     * Only the explicit unauthorized state redirects to sign-in. A null profile (not loaded yet)
     * falls through to the field checks.
     */
    fun registration() {
        val profile = getUserProfile().value
        if (profile?.status == Profile.ProfileState.unauthorized) {
            showSignIn()
            return
        }

        val gym = _selectedGym.value?.uid
        val service = _selectedServiceEntry.value?.uid
        val employee = _selectedEmployee.value?.uid
        val dateTime = _selectedDate.value

        // If any of gym, service entry, employee or date is missing or empty, the method returns
        // silently without setting loading or showing any message.
        if (gym.isNullOrEmpty() || service.isNullOrEmpty() || employee.isNullOrEmpty() || dateTime == null) return

        isLoading().set(true)

        // Books exactly one service entry, wrapped in a one-element list.
        val bookingRegistrationRequestObject = BookingRegistrationRequestObject(gym, arrayListOf(service), employee, dateTime)

        Log.d("bookingPersonal", "request object: $bookingRegistrationRequestObject")

        val request = ApiRequest<BookingRegistration>(
            getApplication(),
            RequestType.BookingRegistration,
            BookingRegistration::class.java,
            bookingRegistrationRequestObject,
            Response.Listener { response ->
                isLoading().set(false)
                // Uses the entry and gym that are selected when the response arrives, not at
                // request time. Nothing is written to the calendar if the selection was cleared
                // meanwhile or the response has no services.
                _selectedServiceEntry.value?.let { service ->
                    response.services?.forEach { orderService ->
                        val entryToSave = CalendarController.Event(
                            eventId = orderService.docId,
                            startDateMillis = dateTime.inMillis,
                            endDateMillis = DateTime(dateTime).addMinute(service.duration ?: 0).inMillis,
                            title = service.name,
                            description = service.shortDescription,
                            location = _selectedGym.value?.name
                        )
                        CalendarController.insertEvent(getApplication(), entryToSave)
                    }
                }

                // Emitted even when no calendar events were written, as long as the request
                // succeeded.
                pushOpenHomeFragmentEvent()
            },
            getErrorListener()
        )

        App.requestQueue.add(request)
    }

    private fun pushOpenHomeFragmentEvent() {
        bookingEvent.onNext(BookingEvent.BookingRequestSuccessEvent())
    }

    fun showUserActivity() { _showUserActivity.value = true }

    /**
     * Same flow as loadServiceForBooking, but for one known entry. It also filters by the
     * currently selected employee, if there is one, and the alert uses the entry's name.
     */
    fun loadServiceForRepeat(serviceEntry: ServiceEntry?) {

        if (serviceEntry == null) return

        val selectedGymCopy = _selectedGym.value
        if (selectedGymCopy != null) {
            isLoading().set(true)

            val reqObj = BookingServiceRequestObject(
                uid = selectedGymCopy.uid,
                employeeId = _selectedEmployee.value?.uid,
                date = null,
                services = arrayListOf(serviceEntry.uid)
            )

            val genericType  = object: TypeToken<ArrayList<Service>>() {}.type

            val request = ApiRequest<ArrayList<Service>>(
                getApplication(),
                RequestType.ServiceListForBooking,
                genericType,
                reqObj,
                Response.Listener { response ->
                    isLoading().set(false)
                    if (!response.isNullOrEmpty()) {
                        // a single entry is selected directly, otherwise the user picks one
                        if (response.first().entryList?.size == 1) {
                            setSelectedServiceEntry(response.first().entryList?.first())
                        } else {
                            _entriesToChoose.value = response.first().entryList
                        }
                    } else {
                        val errorFormat = getApplication<Application>().getString(R.string.booking_personal_missing_service_alert)
                        val errorString = String.format(errorFormat, serviceEntry.name)
                        setErrorMessage(errorString)
                    }
                },
                getErrorListener()
            )
            App.requestQueue.add(request)
        }
    }

    /**
     * The selected service direction. reset() clears it, and nothing else in this view model reads
     * it.
     */
    private val _serviceDirection = MutableLiveData<ServiceDirection>()
    val serviceDirection: LiveData<ServiceDirection> get() = _serviceDirection

    fun setServiceDirection(direction: ServiceDirection?) {
        _serviceDirection.value = direction
    }

}
