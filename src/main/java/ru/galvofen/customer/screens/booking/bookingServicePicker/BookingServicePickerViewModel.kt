/*
 * Holds the state of the service picker: it loads the bookable services for a gym once, at
 * construction, and exposes them together with the currently tapped service kind as LiveData.
 * loadData sends a Volley request whose listener updates the loading and empty flags from
 * BaseViewModel and publishes the list. setServiceKind and navigated set and clear the one-shot
 * navigation signal the activity observes.
 */
package ru.galvofen.customer.screens.booking.bookingServicePicker

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.volley.Response
import com.google.gson.reflect.TypeToken
import ru.galvofen.customer.App
import ru.galvofen.customer.models.BookingServiceRequestObject
import ru.galvofen.customer.models.Service
import ru.galvofen.customer.models.ServiceDirection
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.screens.BaseViewModel

class BookingServicePickerViewModel(
    application: Application,
    private val gymId: String,
    private val employeeId: String?,
    private val date: String?,
    val selectedServiceEntry: String?,
    val serviceDirection: ServiceDirection?
) : BaseViewModel(application) {

    private val _serviceList = MutableLiveData<ArrayList<Service>>()
    val serviceList: LiveData<ArrayList<Service>>
        get() = _serviceList

    private val _serviceKind = MutableLiveData<String>()
    val serviceKind: LiveData<String>
        get() = _serviceKind

    init {
        loadData()
    }

    fun loadData() {
        isLoading().set(true)
        isEmpty().set(false)
        val type = object : TypeToken<ArrayList<Service>>() {}.type
        val requestObject = BookingServiceRequestObject(gymId, employeeId, date, null)
        val request = ApiRequest(
            getApplication(),
            RequestType.ServiceListForBooking,
            type,
            requestObject,
            Response.Listener<ArrayList<Service>> { entries ->
                isLoading().set(false)
                // An empty response only raises isEmpty; the list keeps its previous value.
                if (entries.size == 0)
                    isEmpty().set(true)
                else if (serviceDirection != null) {
                    // With a direction, only services of that type are kept, so the result may be
                    // empty while isEmpty stays false.
                    _serviceList.value = ArrayList(entries.filter { it.serviceType == serviceDirection })
                } else {
                    // Without a direction, sorting by type groups equal types together for the
                    // activity's header logic; Kotlin's nullable ordering puts services with no
                    // type last.
                    _serviceList.value = ArrayList(entries.sortedByDescending { it.serviceType })
                }
            },
            getErrorListener()
        )
        App.requestQueue.add(request)
    }

    fun setServiceKind(serviceKind: String?) {
        _serviceKind.value = serviceKind
    }

    fun navigated() {
        _serviceKind.value = null
    }

    /**
     * Returns the first loaded service with that kind, or null if none matches or nothing has
     * loaded yet.
     */
    fun getService(serviceKind: String): Service? {
        return _serviceList.value?.find { it.serviceKind == serviceKind }
    }
}
