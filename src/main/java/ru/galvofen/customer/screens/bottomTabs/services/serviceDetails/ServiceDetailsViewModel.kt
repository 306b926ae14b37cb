/*
 * Loads one service for the details screen and carries its navigation values. Construction starts
 * a TrainingInfo request built from trainingId and entryList, and the answer fills service.
 * navigateToBooking, navigateToSchedule and selectEntry set one-shot values. The fragment acts on
 * those values and then clears them through navigated. When the view model is cleared, it asks the
 * request queue to cancel everything tagged TrainingInfo.
 */
package ru.galvofen.customer.screens.bottomTabs.services.serviceDetails

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.volley.Response
import ru.galvofen.customer.App
import ru.galvofen.customer.models.Service
import ru.galvofen.customer.models.ServiceEntry
import ru.galvofen.customer.models.ServiceInfoRequestObject
import ru.galvofen.customer.navigation.FragmentType
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.screens.BaseViewModel

class ServiceDetailsViewModel(
    application: Application,
    val trainingId: String?,
    private val entryList: ArrayList<ServiceEntry>?
) : BaseViewModel(application) {

    private val _service = MutableLiveData<Service?>()
    val service: LiveData<Service?> get() = _service

    private val _fragmentType = MutableLiveData<FragmentType?>()
    val fragmentType: LiveData<FragmentType?> get() = _fragmentType

    private val _selectedEntry = MutableLiveData<ServiceEntry?>()
    val selectedEntry: LiveData<ServiceEntry?> get() = _selectedEntry

    init {
        // Loading starts during construction, so the id and the list must be known then. That is
        // why this view model is built through a factory that takes them.
        loadData()
    }

    fun loadData() {
        isLoading.set(true)
        val request = ApiRequest<Service>(
            getApplication(),
            RequestType.TrainingInfo,
            Service::class.java,
            ServiceInfoRequestObject(trainingId, entryList),
            Response.Listener { service ->
                isLoading.set(false)
                // isLoading goes back to false only on success; errors are left to the shared
                // errorListener.
                _service.value = service
            },
            errorListener
        )
        App.requestQueue.add(request)
    }

    fun navigateToBooking(view: View?) {
        _fragmentType.value = FragmentType.BookingPersonal
    }

    fun navigateToSchedule(view: View?) {
        _fragmentType.value = FragmentType.Schedule
    }

    fun selectEntry(entry: ServiceEntry) {
        _selectedEntry.value = entry
    }

    /**
     * Clears both values together, so neither navigation repeats when an observer attaches again.
     */
    fun navigated() {
        _fragmentType.value = null
        _selectedEntry.value = null
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels by the TrainingInfo tag, so any other screen's TrainingInfo requests in the
        // shared queue are cancelled as well.
        App.requestQueue.cancelAll(RequestType.TrainingInfo)
    }
}
