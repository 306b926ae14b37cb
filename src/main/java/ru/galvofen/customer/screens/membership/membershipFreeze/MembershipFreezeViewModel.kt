/*
 * Drives a membership freeze screen by holding the membership, freeze dates, day count, remaining
 * freezes and one-shot dialog and navigation flags in LiveData for a view to observe. A membership
 * arrives through loadMembership or updateMembership, which both take the first entry of a
 * returned list, or directly through setMembership, which seeds dates, freeze count and status.
 * Date pickers write through the setters, which recompute the day count. freezeMembership
 * validates input and hands off to sendFreezeMembershipRequest, whose response rewrites the dates,
 * count and status. Flags are set to true to trigger the view and must be cleared afterwards with
 * dialogShowed or navigated.
 */
package ru.galvofen.customer.screens.membership.membershipFreeze

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.volley.Response
import com.google.gson.reflect.TypeToken
import ru.galvofen.customer.App
import ru.galvofen.customer.R
import ru.galvofen.customer.models.FreezeActionType
import ru.galvofen.customer.models.Membership
import ru.galvofen.customer.models.MembershipCustomerType
import ru.galvofen.customer.models.MembershipFreeze
import ru.galvofen.customer.models.MembershipFreezeRequestObject
import ru.galvofen.customer.models.MembershipRequest
import ru.galvofen.customer.models.MembershipRequestType
import ru.galvofen.customer.models.MembershipStatus
import ru.galvofen.customer.navigation.FragmentType
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.screens.BaseViewModel
import ru.galvofen.customer.utils.DateTime

class MembershipFreezeViewModel(application: Application): BaseViewModel(application) {

    /*
    ------------------------------ DATA SOURCES AND ITS GETTERS ----------------------------------
    */
    private val _membership = MutableLiveData<Membership>()
    /**
     * Each public property is a read-only view of a private MutableLiveData, so only methods of
     * this class change the values.
     */
    val membership: LiveData<Membership> get() = _membership

    /**
     * Status is derived from the freeze dates rather than read from the membership.
     */
    private val _membershipStatus = MutableLiveData<MembershipStatus>()
    val membershipStatus: LiveData<MembershipStatus> get() = _membershipStatus

    /**
     * Dialog flags use true to ask the view to open a picker and null once consumed, so a
     * re-observing view does not reopen it.
     */
    private val _showStartDateDialog = MutableLiveData<Boolean?>()
    val showStartDateDialog: LiveData<Boolean?> get() = _showStartDateDialog

    private val _startDate = MutableLiveData<DateTime?>()
    val startDate: LiveData<DateTime?> get() = _startDate

    private val _showEndDateDialog = MutableLiveData<Boolean?>()
    val showEndDateDialog: LiveData<Boolean?> get() = _showEndDateDialog

    private val _showExtendEndDateDialog = MutableLiveData<Boolean?>()
    val showExtendEndDateDialog: LiveData<Boolean?> get() = _showExtendEndDateDialog

    private val _endDate = MutableLiveData<DateTime?>()
    val endDate: LiveData<DateTime?> get() = _endDate

    private val _showExtendFreezeDialog = MutableLiveData<Boolean?>()
    val showExtendFreezeDialog: LiveData<Boolean?> get() = _showExtendFreezeDialog

    /**
     * Defaults to one day after the current freeze end, so an extension cannot start inside the
     * existing period. setEndDate and setMembership keep it in step, and setExtendEndDate
     * overrides it.
     */
    private val _extendEndDate = MutableLiveData<DateTime?>()
    val extendEndDate: LiveData<DateTime?> get() =  _extendEndDate

    /**
     * Null whenever either the start or the end date is missing.
     */
    private val _dayCount = MutableLiveData<Int?>()
    val dayCount: LiveData<Int?> get() = _dayCount

    private val _availableFreezeCount = MutableLiveData<Int?>()
    val availableFreezeCount: LiveData<Int?> get() = _availableFreezeCount

    private val _fragmentType = MutableLiveData<FragmentType?>()
    val fragmentType: LiveData<FragmentType?> get() = _fragmentType

    /**
     * Set to true when a membership list response comes back empty. Nothing in this class resets
     * it.
     */
    private val _errorMissingMembership = MutableLiveData<Boolean>()
    val errorMissingMembership: LiveData<Boolean> get() = _errorMissingMembership
    /**
     * Holds the latest freeze response and has no LiveData getter; it is read only through the
     * plain membershipFreeze property.
     */
    private val _membershipFreeze = MutableLiveData<MembershipFreeze>()

    /*
    ------------------------------------- PUBLIC GETTERS -----------------------------------------
    */

    val startDateTest: DateTime? get() = _startDate.value
    /**
     * These test getters read the current values synchronously, without an observer.
     */
    val endDateTest: DateTime? get() = _endDate.value
    val extendEndDateTest: DateTime? get() = _extendEndDate.value
    val membershipFreeze: MembershipFreeze? get() = _membershipFreeze.value


    /**
     * Dates are written directly instead of through setStartDate and setEndDate, so _dayCount is
     * not recomputed here and keeps its previous value.
     */
    fun setMembership(membership: Membership) {
        _membership.value = membership
        _availableFreezeCount.value = membership.freezing
        _startDate.value = membership.freezingStartDate
        _endDate.value = membership.freezingEndDate
        _extendEndDate.value = membership.freezingEndDate?.addDay(1)

        // Frozen only when both dates are present; a membership with just one date counts as
        // active.
        if (_startDate.value != null && _endDate.value != null) {
            _membershipStatus.value = MembershipStatus.frozen
        } else {
            _membershipStatus.value = MembershipStatus.active
        }
    }


    /**
     * Обрабатывает действие с заморозкой: для заморозки проверяет, что введены начальная и конечная даты,
     * и создаёт запрос к API MembershipFreeze; для продления показывает диалог
     */

    fun freezeMembership(action: FreezeActionType) {
        // Only the freezing branch validates. Extendfreezing merely opens a dialog, so the
        // extension request itself must be sent later through the public
        // sendFreezeMembershipRequest. Any other action value is ignored.
        when (action) {
            FreezeActionType.freezing ->
                if (_startDate.value == null) {

                    // The start date is checked first, so when both dates are missing only the
                    // start-date error is shown.
                    setErrorMessage(getApplication<App>().getString(R.string.membership_freezing_error_start_date))

                } else if (_endDate.value == null) {

                    setErrorMessage(getApplication<App>().getString(R.string.membership_freezing_error_end_date))

                } else {

                    sendFreezeMembershipRequest(action)
                }

            FreezeActionType.unfreezing ->
                sendFreezeMembershipRequest(action)

            FreezeActionType.extendfreezing ->
                _showExtendFreezeDialog.value = true

            else -> {}

        }

    }

    /*
    ------------------------------------ VIEW INTERACT -------------------------------------------
    */

    fun setStartDate(dateTime: DateTime?) {
        _startDate.value = dateTime
        calculateDays()
    }


    fun setEndDate(dateTime: DateTime?) {
        _endDate.value = dateTime
        // Keeps the extension end one day after the freeze end; clearing the end date also clears
        // it.
        _extendEndDate.value = dateTime?.addDay(1)
        calculateDays()
    }


    fun setExtendEndDate(dateTime: DateTime?) {
        // The day count is not recalculated because it depends only on the start and end dates.
        _extendEndDate.value = dateTime
    }


    fun showStartDatePicker() {
        _showStartDateDialog.value = true
    }


    fun showEndDatePicker() {
        _showEndDateDialog.value = true
    }


    fun showExtendEndDatePicker() {
        _showExtendEndDateDialog.value = true
    }


    /**
     * Снимает значение Event после использования, во избежание повторного отображения диалога
     */

    fun dialogShowed() {
        // All four dialog flags are cleared together, whichever one was actually shown.
        _showStartDateDialog.value = null
        _showEndDateDialog.value = null
        _showExtendEndDateDialog.value = null
        _showExtendFreezeDialog.value = null
    }


    /**
     * Создаёт запрос к API MembershipFreeze
     */

    fun sendFreezeMembershipRequest(action: FreezeActionType) {

        // Without a loaded membership uid the method returns before the loading flag is set, so no
        // request goes out and no error is reported.
        val membershipId = membership.value?.uid ?: return

        isLoading().set(true)

        val endDate = if (action == FreezeActionType.extendfreezing) {
            _extendEndDate.value
        } else {
            _endDate.value
        }

        // The right-hand startDate still refers to the LiveData property, because the local
        // variable is not yet declared. The start is sent with its time, while the end is first
        // truncated by startOfDay.
        val startDate = startDate.value
            ?.toString("yyyy-MM-dd'T'HH:mm:ss")

        val end = endDate?.startOfDay()

        val endString = end?.toString("yyyy-MM-dd'T'HH:mm:ss")

        val request = MembershipFreezeRequestObject(
            uid = membershipId,
            startDate = startDate,
            endDate = endString,
            type = action
        )

        // Going through setStartDate and setEndDate means the server's dates also recompute the
        // day count and the extension end date.
        val responseListener = Response.Listener<MembershipFreeze> {
            isLoading().set(false)

            _membershipFreeze.value = it
            _availableFreezeCount.value = it.freezing

            setStartDate(it.startDate)
            setEndDate(it.endDate)

            // This rule differs from setMembership: here a single non-null date already counts as
            // frozen, and only two null dates make the status active.
            if (it.endDate == null && it.startDate == null) {
                _membershipStatus.value = MembershipStatus.active
            } else {
                _membershipStatus.value = MembershipStatus.frozen
            }

            showAppRateDialog()
        }

        // The shared error listener from BaseViewModel is reused, so failures are handled the same
        // way as in the other requests.
        val errorListener = errorListener

        val apiRequest = ApiRequest(
            context = getApplication(),
            requestType = RequestType.MembershipFreeze,
            responseObjectType = MembershipFreeze::class.java,
            requestBodyObject = request,
            listener = responseListener,
            errorListener = errorListener
        )

        App.requestQueue.add(apiRequest)
    }




    /**
     * При введении дат начала и конца заморозки вычисляет количество дней действия заморозки
     */

    private fun calculateDays() {
        val startDate = _startDate.value
        val endDate = _endDate.value
        if (startDate == null || endDate == null) {
            _dayCount.value = null
        } else {
            // Adding 1 counts both the first and the last day. For example, a difference of 2 days
            // between the 10th and the 12th gives 3.
            _dayCount.value = DateTime.diff(endDate, startDate).days() + 1
        }
    }


    fun navigateToPriceList() {
        // The view observes fragmentType to navigate and then must call navigated so the
        // navigation is not repeated.
        _fragmentType.value = FragmentType.MembershipFreezePriceList
    }


    /**
     * Очистка параметра fragmentType после открытия нового Fragment'а
     */

    fun navigated() {
        _fragmentType.value = null
    }


    /**
     * Returns the remaining freeze count as a plain value, or null before any membership or freeze
     * response has set it.
     */
    fun getFreezeDays(): Int? {
        return _availableFreezeCount.value
    }

    /*
    ----------------------------- MEMBERSHIP LOADING ---------------------------------------------
    */

    /**
     * Делает запрос к API Membership, параметры запроса:
     *   customer = self
     *   type = firstActual
     */

    fun loadMembership() {

        // The loading flag is cleared only in the success listener shown here.
        isLoading().set(true)

        val request = MembershipRequest(

            customerType = MembershipCustomerType.self,
            requestType = MembershipRequestType.firstActual
        )

        val responseListener = Response.Listener<ArrayList<Membership>> { response ->

            isLoading().set(false)

            // An empty list raises the missing-membership flag; if several entries come back, only
            // the first is used.
            val membership = response.firstOrNull()

            if (membership == null) {
                _errorMissingMembership.value = true
            } else {
                setMembership(membership)
            }
        }

        val errorListener = errorListener

        val apiRequest = ApiRequest(
            context = getApplication(),
            requestType = RequestType.MembershipList,
            responseObjectType = object : TypeToken<ArrayList<Membership>>(){}.type,
            requestBodyObject = request,
            listener = responseListener,
            errorListener = errorListener)

        App.requestQueue.add(apiRequest)
    }


    /**
     * Обновляет информацию об абонементе пользователя
     */

    fun updateMembership() {

        isLoading().set(true)

        // Filters by the uid of the current membership. If none is loaded yet, uidList is null and
        // the request carries no uid filter.
        val membershipRequest = MembershipRequest(
            customerType = MembershipCustomerType.self,
            uidList = _membership.value?.uid?.let { arrayListOf(it) }
        )

        val responseListener = Response.Listener<ArrayList<Membership>> { response ->

            isLoading().set(false)

            val membership = response.firstOrNull()

            // Handles the response the same way as loadMembership, so a refreshed membership
            // re-seeds the dates and status through setMembership.
            if (membership == null) {
                _errorMissingMembership.value = true
            } else {
                setMembership(membership)
            }
        }

        val errorListener = errorListener

        val request = ApiRequest(
            context = getApplication(),
            requestType = RequestType.MembershipList,
            responseObjectType = object: TypeToken<ArrayList<Membership>>(){}.type,
            requestBodyObject = membershipRequest,
            listener = responseListener,
            errorListener = errorListener)

        App.requestQueue.add(request)
    }
}
