/*
 * Holds the installment picker's state: the fetched plans, the chosen plan and a one-shot "next"
 * signal. loadData sends a request through the app's shared Volley queue and publishes the parsed
 * list. The activity observes each LiveData and writes back through setSelectedSchedule, next and
 * navigated.
 */
package ru.galvofen.customer.screens.membership.membershipInstallmentPicker

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.volley.Response
import com.google.gson.reflect.TypeToken
import ru.galvofen.customer.App
import ru.galvofen.customer.models.MembershipPriceInstallment
import ru.galvofen.customer.models.MembershipPriceInstallmentRequestObject
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.screens.BaseViewModel

class InstallmentPickerViewModel(application: Application) : BaseViewModel(application) {

    private val _selectedSchedule: MutableLiveData<MembershipPriceInstallment> = MutableLiveData()
    val selectedSchedule: LiveData<MembershipPriceInstallment> get() = _selectedSchedule

    private val _availableInstallment: MutableLiveData<ArrayList<MembershipPriceInstallment>?> = MutableLiveData<ArrayList<MembershipPriceInstallment>?>()
    val availableInstallment: LiveData<ArrayList<MembershipPriceInstallment>?>
        get() = _availableInstallment

    private val _nextClicked: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()
    val nextClicked: LiveData<Boolean?>
        get() = _nextClicked

    fun setSelectedSchedule(schedule: MembershipPriceInstallment) {
        _selectedSchedule.value = schedule
    }

    /**
     * isLoading is set before the request is queued, and the success listener clears it.
     */
    fun loadData(installmentRequestObject: MembershipPriceInstallmentRequestObject) {
        isLoading.set(true)

        // The anonymous TypeToken subclass keeps the generic element type, so Gson parses the body
        // into MembershipPriceInstallment objects rather than untyped maps.
        val typeInstallment =
            object : TypeToken<ArrayList<MembershipPriceInstallment>>() {}.type

        val installmentListener: Response.Listener<ArrayList<MembershipPriceInstallment>?> =
            Response.Listener {
                isLoading.set(false)
                // A null or empty result sets isEmpty but is still published. The activity skips
                // it, leaving the list unchanged.
                if (it == null || it.isEmpty())
                    isEmpty.set(true)
                _availableInstallment.value = it
            }

        val request = ApiRequest(context = getApplication(),
            requestType = RequestType.AvailableInstallment,
            responseObjectType = typeInstallment,
            requestBodyObject = installmentRequestObject,
            listener = installmentListener,
            errorListener = errorListener)

        App.requestQueue.add(request)
    }

    /**
     * This is a one-shot signal: it stays true until the observer handles it and calls navigated.
     */
    fun next() {
        _nextClicked.value = true
    }

    fun navigated() {
        _nextClicked.value = null
    }

}
