/*
 * Loads the locker list from the server and exposes it split into lockers and safes, together with
 * the navigation state the fragment observes. Loading starts in init by adding an ApiRequest to
 * the shared App.requestQueue, with failures routed to errorListener from BaseViewModel.
 * navigateToLockerRent and setSelectedLocker record the locker type and then raise a navigation
 * signal. navigated clears those signals once the fragment has acted on them.
 */
package ru.galvofen.customer.screens.lockers.lockerList

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import ru.galvofen.customer.App
import ru.galvofen.customer.models.Locker
import ru.galvofen.customer.models.LockerType
import ru.galvofen.customer.navigation.FragmentType
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.screens.BaseViewModel

class LockerListViewModel(application: Application) : BaseViewModel(application) {

    private val _lockerList = MutableLiveData<ArrayList<Locker>>()
    val lockerList: LiveData<ArrayList<Locker>>
        get() = _lockerList
    private val _safeList = MutableLiveData<ArrayList<Locker>>()
    val safeList: LiveData<ArrayList<Locker>>
        get() = _safeList

    private val _selectedLocker = MutableLiveData<Locker?>()
    val selectedLocker: LiveData<Locker?>
        get() = _selectedLocker

    private val _lockerType = MutableLiveData<LockerType>()
    val lockerType: LiveData<LockerType>
        get() = _lockerType

    private val _fragmentType = MutableLiveData<FragmentType>()
    val fragmentType: LiveData<FragmentType>
        get() = _fragmentType

    init {
        loadData()
    }

    fun loadData() {
        // The anonymous TypeToken subclass keeps the generic ArrayList<Locker> type, which erasure
        // would otherwise lose when the response is parsed with Gson.
        val type = object : TypeToken<ArrayList<Locker>>() {}.type
        App.requestQueue.add(
            ApiRequest<ArrayList<Locker>>(
                getApplication(),
                RequestType.LockerList,
                type,
                null,
                { lockerList ->
                    if (lockerList != null) {
                        // A null or empty response leaves both lists untouched. For 3 items, 2 of
                        // type locker and 1 safe, lockerList gets 2 and safeList gets 1; items of
                        // any other type appear in neither.
                        if (lockerList.size > 0) {
                            // Split the response into lockers and safes
                            _lockerList.value =
                                ArrayList(lockerList.filter { it.type == LockerType.locker })
                            // filter returns a List, so it is copied into an ArrayList to match
                            // the LiveData type.
                            _safeList.value =
                                ArrayList(lockerList.filter { it.type == LockerType.safe })
                        }
                    }
                },
                errorListener
            ))
    }

    fun navigateToLockerRent(view: View?, lockerType: LockerType) {
        _lockerType.value = lockerType
        // Order matters. Setting a value on the main thread notifies observers at once, and
        // navigateTo reads lockerType, so the type must be set first.
        _fragmentType.value = FragmentType.LockerRent
    }

    fun navigated() {
        // Both are reset to null so that neither signal triggers navigation a second time.
        _fragmentType.value = null
        _selectedLocker.value = null
    }

    fun setSelectedLocker(locker: Locker) {
        // The type is set before the locker for the same reason as in navigateToLockerRent: the
        // observer reacting to selectedLocker reads lockerType.
        _lockerType.value = locker.type
        _selectedLocker.value = locker
    }

}
