/*
 * Fetches gyms for the selected chain and keeps a search-filtered view of them. Each chain change
 * refetches; a successful response, sorted by order, fills both lists and is saved locally.
 * searchGyms filters only the last fetched list.
 */
package ru.galvofen.customer.screens.bottomTabs.gyms

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.android.volley.Response
import com.google.gson.reflect.TypeToken

import ru.galvofen.customer.App
import ru.galvofen.customer.models.Chain
import ru.galvofen.customer.models.Gym
import ru.galvofen.customer.models.GymListRequestObject
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.screens.BaseViewModel

class GymsTabViewModel(application: Application) : BaseViewModel(application) {

    private val _chain = MutableLiveData<Chain>()
    val chain : LiveData<Chain>
        get() = _chain

    /**
     * Full list from the last fetch; searchGyms reads it but never changes it.
     */
    private val _gyms = MutableLiveData<ArrayList<Gym>>()
    private val _filteredGyms = MutableLiveData<ArrayList<Gym>>()
    val filteredGyms : LiveData<ArrayList<Gym>>
        get() = _filteredGyms

    init {
        _chain.value = Chain.load(application)
        getGyms()
    }

    fun setChain(chain: Chain?) {
        _chain.value = chain
        getGyms()
    }

    fun getGyms() {
        isEmpty.set(false)
        // With no chain, no request or loading state starts.
        val chain = _chain.value ?: return
        isLoading.set(true)
        val requestObject = GymListRequestObject(chain.code)
        val type = object : TypeToken<ArrayList<Gym>>() {}.type
        val request = ApiRequest<ArrayList<Gym>>(
            getApplication<Application>(),
            RequestType.GymList, type, requestObject,
            Response.Listener { list ->
                if (list.size == 0)
                    isEmpty.set(true)
                val sortedGyms = ArrayList(list.sortedBy { it.order })
                _gyms.value = sortedGyms
                // Both share one list instance, so a refetch also clears any active search.
                _filteredGyms.value = sortedGyms
                Gym.saveList(getApplication<Application>(), sortedGyms)
                isLoading.set(false)
            },
            getErrorListener()
        )
        App.requestQueue.add(request)
    }

    fun searchGyms(searchQuery: CharSequence?) {
        isEmpty.set(false)
        _filteredGyms.value = if (searchQuery.isNullOrEmpty()) {
            _gyms.value
        } else {
            // Case-insensitive match on name or address, where a null field is no match; "gym"
            // matches "City GYM".
            _gyms.value?.filterTo(ArrayList()) {
                it.name?.contains(
                    searchQuery, true
                ) ?: false || it.address?.contains(searchQuery, true) ?: false
            }
        }
        // Before any fetch the value is null, so isEmpty stays false.
        if (_filteredGyms.value?.size == 0) {
            isEmpty.set(true)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels queued GymList requests so no response updates this cleared view model.
        App.requestQueue.cancelAll(RequestType.GymList)
    }
}
