/*
 * Holds the state of the details screen for one event. loadData fetches the event through the
 * shared request queue, publishes it and sums its service amounts into paymentAmount. User actions
 * such as cancelling, paying, opening links or navigating set one-shot LiveData values that the
 * screen observes and acts on. navigated must be called afterwards to reset them to null so they
 * don't fire again. cancelEvent, payDebt and onLinkClick read the last loaded event and do nothing
 * until loadData has succeeded.
 */
package ru.galvofen.customer.screens.bottomTabs.home.userActivityDetails

import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.android.volley.Response

import ru.galvofen.customer.App
import ru.galvofen.customer.models.ApiCommonResponse
import ru.galvofen.customer.models.BookingCancel
import ru.galvofen.customer.models.BookingCancelRequestObject
import ru.galvofen.customer.models.ClickExternalLinkRequestObject
import ru.galvofen.customer.models.CustomerOrderRequestObject
import ru.galvofen.customer.models.DocType
import ru.galvofen.customer.models.Event
import ru.galvofen.customer.models.EventRequestObject
import ru.galvofen.customer.models.EventService
import ru.galvofen.customer.models.ExternalRef
import ru.galvofen.customer.models.OrderService
import ru.galvofen.customer.models.ScheduleRegistration
import ru.galvofen.customer.models.ScheduleRegistrationRequestObject
import ru.galvofen.customer.models.ScheduleRegistrationType
import ru.galvofen.customer.models.ServiceEntry
import ru.galvofen.customer.navigation.FragmentType
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.screens.BaseViewModel
import ru.galvofen.customer.utils.CalendarController
import ru.galvofen.customer.utils.getAgeString

/**
 * eventRequestObject is fixed for the ViewModel's life, so every loadData call fetches the same
 * event again.
 */
class UserActivityDetailsViewModel(
    application: Application,
    private val eventRequestObject: EventRequestObject
) : BaseViewModel(application) {
    private val _event = MutableLiveData<Event?>()
    val event: LiveData<Event?>
        get() = _event

    private val _selectedEventService = MutableLiveData<EventService?>()
    val selectedEventService: LiveData<EventService?>
        get() = _selectedEventService

    private val _paymentAmount = MutableLiveData<Float>()
    val paymentAmount: LiveData<Float>
        get() = _paymentAmount

    private val _fragmentType = MutableLiveData<FragmentType?>()
    val fragmentType: LiveData<FragmentType?>
        get() = _fragmentType

    private val _showGymInfo = MutableLiveData<Boolean?>()
    val showGymInfo: LiveData<Boolean?>
        get() = _showGymInfo

    private val _eventCancelled = MutableLiveData<Boolean?>()
    val eventCancelled: LiveData<Boolean?>
        get() = _eventCancelled

    private val _repeatEvent = MutableLiveData<ServiceEntry?>()
    val repeatEvent: LiveData<ServiceEntry?>
        get() = _repeatEvent

    private val _customerOrder = MutableLiveData<CustomerOrderRequestObject?>()
    val customerOrder: LiveData<CustomerOrderRequestObject?>
        get() = _customerOrder

    private val _showCancelEventDialog = MutableLiveData<Boolean?>()
    val showCancelEventDialog: LiveData<Boolean?>
        get() = _showCancelEventDialog

    private val _externalRefs = MutableLiveData<ArrayList<ExternalRef>?>()
    val externalRefs: LiveData<ArrayList<ExternalRef>?>
        get() = _externalRefs

    /**
     * Sets isLoading before queuing the EventInfo request. The success listener clears it,
     * publishes the event and derives paymentAmount from it, while failures go to the inherited
     * errorListener.
     */
    fun loadData() {
        isLoading.set(true)
        val request = ApiRequest<Event>(
            getApplication(),
            RequestType.EventInfo,
            Event::class.java,
            eventRequestObject,
            Response.Listener {
                isLoading.set(false)
                _event.value = it
                calculateDebts(it)
            },
            errorListener
        )
        App.requestQueue.add(request)
    }

    fun setSelectedEventService(event: EventService) {
        _selectedEventService.value = event
    }

    /**
     * Clears every one-shot signal once the screen has acted on it, so an observer that subscribes
     * again, for example after a configuration change, does not repeat a navigation or dialog.
     * event and paymentAmount are kept.
     */
    fun navigated() {
        _selectedEventService.value = null
        _fragmentType.value = null
        _showGymInfo.value = null
        _eventCancelled.value = null
        _customerOrder.value = null
        _showCancelEventDialog.value = null
        _externalRefs.value = null
        _repeatEvent.value = null
    }

    // The amount is only published when the event has a service list
    private fun calculateDebts(event: Event) {
        // Services with amounts 100.0 and 50.5 publish 150.5. An empty list publishes 0.0, and a
        // null list leaves the previous value in place.
        event.serviceList?.let { serviceList ->
            var amount = 0.0f

            serviceList.forEach {
                amount += it.amount
            }

            _paymentAmount.value = amount
        }
    }

    fun navigateToGym() {
        _showGymInfo.value = true
    }

    fun navigateToEmployee() {
        _fragmentType.value = FragmentType.EmployeeDetails
    }

    /**
     * Builds the age range from the loaded event. With only ageMin or only ageMax the single
     * formatted age is returned, with both they are joined as "min - max", and with neither or no
     * event the result is an empty string.
     */
    fun calculateAgeString(context: Context): String {
        var ageString = ""

        if (_event.value?.additionalParameter?.ageMin != null) {
            ageString = getAgeString(context, _event.value?.additionalParameter!!.ageMin!!)
        }

        if (_event.value?.additionalParameter?.ageMax != null) {
            // An empty ageString means no minimum was formatted, so the maximum is added without
            // the separator.
            ageString += if (ageString.isEmpty()) {
                getAgeString(context, _event.value?.additionalParameter!!.ageMax!!)
            } else {
                " - ${getAgeString(context, _event.value?.additionalParameter!!.ageMax!!)}"
            }
        }

        return ageString
    }

    fun showCancelEventDialog() {
        _showCancelEventDialog.value = true
    }

    /**
     * Only group and personal events send a cancel request. Other doc types and a missing event
     * send nothing and publish no signal.
     */
    fun cancelEvent() {
        _event.value?.let {
            when (it.docType) {
                DocType.group -> {
                    isLoading.set(true)
                    val request = ApiRequest<ScheduleRegistration>(
                        getApplication(),
                        RequestType.ScheduleRegistration,
                        ScheduleRegistration::class.java,
                        ScheduleRegistrationRequestObject(
                            it.docId,
                            ScheduleRegistrationType.cancel
                        ),
                        Response.Listener { _ ->
                            _eventCancelled.value = true
                            // The calendar entry is removed only after the server accepts the
                            // cancellation. A failed request leaves it in place.
                            CalendarController.deleteEvent(getApplication(), it.docId)
                            isLoading.set(false)
                        },
                        errorListener
                    )
                    App.requestQueue.add(request)
                }
                DocType.personal -> {
                    isLoading.set(true)
                    val request = ApiRequest<BookingCancel>(
                        getApplication(),
                        RequestType.BookingCancel,
                        BookingCancel::class.java,
                        BookingCancelRequestObject(it.docId),
                        Response.Listener { _ ->
                            CalendarController.deleteEvent(getApplication(), it.docId)
                            _eventCancelled.value = true
                            isLoading.set(false)
                        },
                        errorListener
                    )
                    App.requestQueue.add(request)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Makes no server call. It publishes a one-service order built from the event's docId and
     * docType for the observer to process.
     */
    fun payDebt() {

        _event.value?.let {
            _customerOrder.value =
                CustomerOrderRequestObject(
                    services = arrayListOf(
                        OrderService(it.docId, it.docType)
                    )
                )
        }
    }

    /**
     * Publishes the event's external refs, or null when no event is loaded, which is the same
     * value navigated sets.
     */
    fun showBroadcastDialog() {
        _externalRefs.value = _event.value?.externalRefs
    }

    /**
     * Reports the click to the server without waiting for the result. Both listeners are empty, so
     * isLoading is untouched and errors are dropped.
     */
    fun onLinkClick(ref: ExternalRef) {
        _event.value?.let { event ->
            val request = ApiRequest<ApiCommonResponse>(
                getApplication(),
                RequestType.ClickExternalLink,
                ApiCommonResponse::class.java,
                ClickExternalLinkRequestObject(
                    docId = event.docId,
                    docType = event.docType,
                    externalRef = ref.ref,
                    externalTypeRef = ref.type
                ),
                Response.Listener { },
                Response.ErrorListener { }
            )
            App.requestQueue.add(request)
        }
    }

    /**
     * Publishes the entry as a one-shot signal that navigated clears.
     */
    fun repeatEvent(serviceEntry: ServiceEntry) {
        _repeatEvent.value = serviceEntry
    }
}
