/*
 * Loads one club's details by gym id and turns button taps into navigation events for the screen.
 * Each navigate or show call stores a FragmentType, which stays set until navigated() clears it.
 * buildRoute publishes a map URI only for the moment of the call. If the club request fails, the
 * club cached on the device is shown instead when one exists.
 */
package ru.galvofen.customer.screens.gym

import android.app.Application
import android.net.Uri
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.volley.Response
import ru.galvofen.customer.App
import ru.galvofen.customer.models.ApiCommonRequestObject
import ru.galvofen.customer.models.Gym
import ru.galvofen.customer.navigation.FragmentType
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.screens.BaseViewModel

class GymViewModel(application: Application, private val gymId: String) : BaseViewModel(application) {

    private val _gymInfo = MutableLiveData<Gym>()
    val gymInfo: LiveData<Gym> get() = _gymInfo

    private val _fragmentType = MutableLiveData<FragmentType?>()
    val fragmentType: LiveData<FragmentType?> get() = _fragmentType

    private val _geoUri = MutableLiveData<Uri?>()
    val geoUri: LiveData<Uri?> get() = _geoUri

    val departmentsExpanded = ObservableBoolean(false)

    init {
        loadData()
    }

    fun loadData() {
        isLoading.set(true)
        val request = ApiRequest<Gym>(
            getApplication(),
            RequestType.GymInfo,
            Gym::class.java,
            ApiCommonRequestObject(gymId),
            Response.Listener { gym ->
                isLoading.set(false)
                _gymInfo.value = gym
            },
            Response.ErrorListener { error ->
                // Without the network the club of the cached list is shown
                Gym.getById(getApplication(), gymId)?.let {
                    // Loading ends here only when a cached club is found; otherwise the error goes
                    // to the shared errorListener.
                    isLoading.set(false)
                    _gymInfo.value = it
                } ?: errorListener.onErrorResponse(error)
            }
        )
        App.requestQueue.add(request)
    }

    fun navigateToSchedule(view: View?) {
        _fragmentType.value = FragmentType.Schedule
    }

    fun navigateToServices(view: View?) {
        _fragmentType.value = FragmentType.ServiceList
    }

    fun showEmployees(view: View?) {
        _fragmentType.value = FragmentType.EmployeeList
    }

    fun navigateToLockerRent(view: View?) {
        _fragmentType.value = FragmentType.LockerRent
    }

    fun navigateToMembershipPriceList(view: View?) {
        _fragmentType.value = FragmentType.MembershipPriceList
    }

    fun toggleDepartments(view: View?) {
        departmentsExpanded.set(!departmentsExpanded.get())
    }

    fun buildRoute(view: View?) {
        val gym = _gymInfo.value ?: return
        val coords = gym.coords ?: return
        // Example: coordinates 1.5 and 2.5 for a club named Club give
        // geo:1.5,2.5?z=10&q=1.5,2.5(Club). Without club data or coordinates, nothing is
        // published.
        _geoUri.value = Uri.parse("geo:${coords.latitude},${coords.longitude}?z=10&q=${coords.latitude},${coords.longitude}(${gym.name})")
        // setValue reaches active observers synchronously, so they get the URI before it is
        // cleared; an observer attached later sees only null.
        _geoUri.value = null
    }

    fun navigated() {
        _fragmentType.value = null
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels Volley requests queued under the RequestType.GymInfo tag once the view model is
        // cleared.
        App.requestQueue.cancelAll(RequestType.GymInfo)
    }
}
