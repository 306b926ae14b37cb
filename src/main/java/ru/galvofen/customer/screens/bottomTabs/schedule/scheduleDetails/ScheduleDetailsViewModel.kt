/*
 * Backs the screen showing one scheduled class: it holds the class in a LiveData, derives trainer
 * and age labels from it, and sends reserve, cancel, reload and link-click requests through the
 * shared request queue. Screen actions set one-shot LiveData signals, and the screen must call
 * navigated() after handling them so they do not fire again. A successful reservation adds a
 * calendar event keyed by the class docId, and a successful cancellation removes the event with
 * that same key.
 */
package ru.galvofen.customer.screens.bottomTabs.schedule.scheduleDetails

import android.app.Application
import android.content.Context
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.android.volley.Response
import com.google.gson.reflect.TypeToken

import ru.galvofen.customer.App
import ru.galvofen.customer.R
import ru.galvofen.customer.models.ApiCommonResponse
import ru.galvofen.customer.models.ClickExternalLinkRequestObject
import ru.galvofen.customer.models.CustomerOrderRequestObject
import ru.galvofen.customer.models.DocType
import ru.galvofen.customer.models.ExternalRef
import ru.galvofen.customer.models.Profile
import ru.galvofen.customer.models.Schedule
import ru.galvofen.customer.models.ScheduleRegistration
import ru.galvofen.customer.models.ScheduleRegistrationRequestObject
import ru.galvofen.customer.models.ScheduleRegistrationType
import ru.galvofen.customer.models.ScheduleRequestObject
import ru.galvofen.customer.navigation.FragmentType
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.screens.BaseViewModel
import ru.galvofen.customer.utils.CalendarController
import ru.galvofen.customer.utils.getAgeString

/**
 * scheduleItem only seeds the schedule LiveData in init, and later reloads replace the LiveData
 * value but not this property.
 */
class ScheduleDetailsViewModel(
    application: Application,
    var scheduleItem: Schedule
) : BaseViewModel(application) {

    private val _schedule = MutableLiveData<Schedule>()
    val schedule: LiveData<Schedule>
        get() = _schedule

    private val _fragmentType = MutableLiveData<FragmentType?>()
    val fragmentType: LiveData<FragmentType?>
        get() = _fragmentType

    private val _showGymInfo = MutableLiveData<Boolean?>()
    val showGymInfo: LiveData<Boolean?>
        get() = _showGymInfo

    private val _showTrainerInfo = MutableLiveData<Boolean?>()
    val showTrainerInfo: LiveData<Boolean?>
        get() = _showTrainerInfo

    private val _registrationCompleted = MutableLiveData<Boolean?>()
    val registrationCompleted: LiveData<Boolean?>
        get() = _registrationCompleted

    private val _showCancelEventDialog = MutableLiveData<Boolean?>()
    val showCancelEventDialog: LiveData<Boolean?>
        get() = _showCancelEventDialog

    /**
     * Both labels are computed only in init, so a later loadData result does not update them.
     */
    private val _employeeString = MutableLiveData<String?>()

    val employeeString: LiveData<String?>
        get() = _employeeString

    private val _ageString = MutableLiveData<String?>()
    val ageString: LiveData<String?>
        get() = _ageString

    private val _customerOrder = MutableLiveData<CustomerOrderRequestObject?>()
    val customerOrder: LiveData<CustomerOrderRequestObject?>
        get() = _customerOrder

    private val _eventCancelled = MutableLiveData<Boolean?>()
    val eventCancelled: LiveData<Boolean?>
        get() = _eventCancelled

    private val _externalRefs = MutableLiveData<ArrayList<ExternalRef>?>()
    val externalRefs: LiveData<ArrayList<ExternalRef>?>
        get() = _externalRefs

    private val _navigateToSignIn = MutableLiveData<Boolean?>()
    val navigateToSignIn: LiveData<Boolean?>
        get() = _navigateToSignIn

    /**
     * The schedule value must be set first, because both label builders read it and do nothing
     * while it is null.
     */
    init {
        _schedule.value = scheduleItem
        setEmployeeString()
        setAgeString()
        updateUserProfile()
    }

    fun navigateToGym(view: View) {
        _showGymInfo.value = true
    }

    /**
     * Clears every one-shot signal in one call, but leaves schedule and the two labels in place
     * because they are screen state rather than events.
     */
    fun navigated() {
        _showGymInfo.value = null
        _fragmentType.value = null
        _showTrainerInfo.value = null
        _registrationCompleted.value = null
        _customerOrder.value = null
        _showCancelEventDialog.value = null
        _eventCancelled.value = null
        _externalRefs.value = null
        _navigateToSignIn.value = null
    }

    /**
     * Falls back to a string resource when the trainer name is empty, so the label is never blank.
     */
    private fun setEmployeeString() {
        _schedule.value?.let { sch ->
            if (sch.employee.fullName.isEmpty()) {
                _employeeString.value = getApplication<Application>().getString(R.string.schedule_details_employee_empty_title)
            } else {
                _employeeString.value = sch.employee.fullName
            }
        }
    }

    /**
     * Returns an empty string when there is no schedule or the service uid is null.
     */
    fun getTrainingId(): String {
        return _schedule.value?.service?.uid ?: ""
    }

    /**
     * For example, ageMin 3 with ageMax 0 gives the "from" template filled with the text for 3,
     * ageMin 5 with ageMax 5 gives the text for 5 alone, and ageMin 3 with ageMax 7 gives "3-text
     * - 7-text".
     */
    private fun setAgeString() {
        _schedule.value?.let { sch ->
            _ageString.value = when {
                sch.ageMax == 0 -> {
                    String.format(getApplication<Application>().getString(R.string.schedule_details_age_from_title), getAgeString(getApplication<Application>(), sch.ageMin))
                }
                // 1188 is handled like 0: no upper age bound is shown
                sch.ageMax == 1188 -> {
                    String.format(getApplication<Application>().getString(R.string.schedule_details_age_from_title), getAgeString(getApplication<Application>(), sch.ageMin))
                }
                sch.ageMax == sch.ageMin -> {
                    getAgeString(getApplication<Application>(), sch.ageMin)
                }
                else -> {
                    "${getAgeString(getApplication<Application>(), sch.ageMin)} - ${getAgeString(getApplication<Application>(), sch.ageMax)}"
                }
            }
        }
    }

    /**
     * Emits the signal only when the trainer has both a name and a uid, so the screen never opens
     * trainer info without an id to load.
     */
    fun showTrainerInfo() {
        _schedule.value?.let { sch ->
            if (sch.employee.fullName.isNotEmpty() && sch.employee.uid.isNotEmpty()) {
                _showTrainerInfo.value = true
            }
        }
    }

    /**
     * A profile with the unauthorized status is sent to sign-in, while a null profile value passes
     * this check and goes on to reserve.
     */
    fun registration() {

        val userProfile = getUserProfile().value

        if (userProfile?.status == Profile.ProfileState.unauthorized) {
            this.navigateToSignIn()
            return
        }

        _schedule.value?.let { sch ->
            isLoading().set(true)
            val appContext: Context = getApplication<Application>()
            val scheduleRegistrationRequestObject = ScheduleRegistrationRequestObject(sch.docId, ScheduleRegistrationType.reserve)
            val serviceRequest = ApiRequest<ScheduleRegistration>(
                context = appContext,
                requestType = RequestType.ScheduleRegistration,
                responseObjectType = ScheduleRegistration::class.java,
                requestBodyObject = scheduleRegistrationRequestObject,
                listener = Response.Listener { response ->
                    isLoading().set(false)
                    // The calendar event id is the schedule docId, which lets cancelEvent delete
                    // the same entry later.
                    val event = CalendarController.Event(
                        eventId = sch.docId,
                        startDateMillis = sch.startDate.inMillis,
                        endDateMillis = sch.endDate.inMillis,
                        title = sch.service.name,
                        description = sch.service.shortDescription,
                        location = "${sch.gym.name} ${sch.roomName ?: ""}"
                    )

                    CalendarController.insertEvent(context = appContext, event = event)
                    _registrationCompleted.value = true

                },
                errorListener = getErrorListener()
            )
            App.requestQueue.add(serviceRequest)
        }
    }

    /**
     * Reuses the registration-completed signal, so the screen handles this exactly as it handles a
     * finished reservation.
     */
    fun showUserActivity() {
        _registrationCompleted.value = true
    }

    /**
     * Reloads this one class by asking the gym schedule endpoint for the window from its start to
     * start plus duration minutes, filtered by its gym and docId.
     */
    fun loadData() {
        _schedule.value?.let {
            isLoading().set(true)

            val scheduleRequestObject = ScheduleRequestObject(
                gymList = arrayListOf(it.gym.uid),
                startDate = it.date.toString(format = "yyyy-MM-dd'T'HH:mm:ss"),
                endDate = it.date.addMinute(it.duration).toString(format = "yyyy-MM-dd'T'HH:mm:ss"),
                docId = it.docId
            )
            // The TypeToken keeps the generic list type, so the response is parsed as a list of
            // Schedule.
            val responseType = object : TypeToken<ArrayList<Schedule>>() {}.type
            val appContext: Context = getApplication<Application>()
            val scheduleRequest = ApiRequest<ArrayList<Schedule>>(
                context = appContext,
                requestType = RequestType.GymSchedule,
                responseType,
                requestBodyObject = scheduleRequestObject,
                listener = Response.Listener { response ->
                    isLoading().set(false)
                    // Takes the first match, and an empty response sets schedule to null, which
                    // makes later actions that need the schedule do nothing.
                    _schedule.value = response.firstOrNull()
                },
                errorListener = getErrorListener()
            )
            App.requestQueue.add(scheduleRequest)
        }
    }

    fun showCancelEventDialog() {
        _showCancelEventDialog.value = true
    }

    /**
     * Mirrors registration but with the cancel type, and it skips the sign-in check.
     */
    fun cancelEvent() {
        _schedule.value?.let { sch ->
            isLoading().set(true)
            val appContext: Context = getApplication<Application>()
            val scheduleRegistrationRequestObject = ScheduleRegistrationRequestObject(sch.docId, ScheduleRegistrationType.cancel)
            val serviceRequest = ApiRequest<ScheduleRegistration>(
                context = appContext,
                requestType = RequestType.ScheduleRegistration,
                responseObjectType = ScheduleRegistration::class.java,
                requestBodyObject = scheduleRegistrationRequestObject,
                listener = Response.Listener { response ->
                    isLoading().set(false)
                    CalendarController.deleteEvent(context = getApplication(), eventId = sch.docId)
                    _eventCancelled.value = true
                },
                errorListener = getErrorListener()
            )
            App.requestQueue.add(serviceRequest)
        }
    }

    /**
     * Publishes the class's external refs for the screen's link dialog, and navigated() resets the
     * value to null afterwards.
     */
    fun showBroadcastDialog() {
        _externalRefs.value = _schedule.value?.externalRefs
    }

    /**
     * Reports the click as a group-type document without touching the loading flag, and both the
     * result and any error are ignored.
     */
    fun onLinkClick(ref: ExternalRef) {
        _schedule.value?.let { sch ->
            val clickExternalLinkRequestObject = ClickExternalLinkRequestObject(
                docId = sch.docId,
                docType = DocType.group,
                externalRef = ref.ref,
                externalTypeRef = ref.type
            )

            val appContext: Context = getApplication<Application>()
            val clickExternalLinkRequest = ApiRequest<ApiCommonResponse>(
                context = appContext,
                requestType = RequestType.ClickExternalLink,
                responseObjectType = ApiCommonResponse::class.java,
                requestBodyObject = clickExternalLinkRequestObject,
                listener = Response.Listener { response -> },
                errorListener = Response.ErrorListener { error -> }
            )

            App.requestQueue.add(clickExternalLinkRequest)

        }
    }

    fun navigateToSignIn() {
        _navigateToSignIn.value = true
    }
}
