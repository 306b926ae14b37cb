/*
 * Loads the rooms of one type for one gym through a Volley request and exposes them as read-only
 * LiveData. The request starts once, from init, and its result updates the loading and empty flags
 * before the list is published.
 */
package ru.galvofen.customer.screens.roomPicker

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.volley.Response
import com.google.gson.reflect.TypeToken
import ru.galvofen.customer.App
import ru.galvofen.customer.models.Room
import ru.galvofen.customer.models.RoomRequestObject
import ru.galvofen.customer.models.RoomType
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.screens.BaseViewModel

class RoomPickerViewModel(application: Application, val gymId: String, private val roomType: RoomType) : BaseViewModel(application) {
    private val _rooms = MutableLiveData<ArrayList<Room>>()
    val rooms: LiveData<ArrayList<Room>>
        get() = _rooms

    init {
        loadData()
    }

    private fun loadData() {
        isLoading.set(true)
        isEmpty.set(false)

        // The TypeToken keeps the generic ArrayList<Room> type so the response can be parsed as a
        // list of rooms.
        val typeToken = object : TypeToken<ArrayList<Room>>() {}.type
        val requestObject = RoomRequestObject(gymId, roomType)
        val apiRequest = ApiRequest(getApplication<Application>(), RequestType.RoomList, typeToken, requestObject,
                Response.Listener<ArrayList<Room>> { result ->
                    isLoading.set(false)

                    if (result.size == 0) {
                        isEmpty.set(true)
                    }

                    _rooms.value = result
                }, errorListener)

        App.requestQueue.add(apiRequest)
    }

    /**
     * Cancels queued requests whose tag equals RequestType.RoomList, so their listeners are not
     * delivered after the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        App.requestQueue.cancelAll(RequestType.RoomList)
    }
}
