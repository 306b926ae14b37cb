/*
 * Holds the poll list and the selected poll as LiveData for the list screen. loadData() fetches
 * the list through the app's shared Volley queue, and on success it updates the loading and empty
 * flags.
 */
package ru.galvofen.customer.screens.polls.pollList

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.android.volley.Response
import com.google.gson.reflect.TypeToken

import ru.galvofen.customer.App
import ru.galvofen.customer.models.Poll
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.screens.BaseViewModel

class PollListViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Null except between selectPoll() and navigated().
     */
    private val _selectedPoll = MutableLiveData<Poll>()
    val selectedPoll: LiveData<Poll>
        get() = _selectedPoll

    private val _pollList = MutableLiveData<ArrayList<Poll>>()
    val pollList: LiveData<ArrayList<Poll>>
        get() = _pollList

    fun selectPoll(poll: Poll) {
        _selectedPoll.value = poll
    }

    fun loadData() {
        // Only the success listener below clears this flag; failures go to getErrorListener().
        isLoading().set(true)

        val request = ApiRequest<ArrayList<Poll>>(
                getApplication(),
                RequestType.PollList,
                object : TypeToken<ArrayList<Poll>>() {}.type,
                null,
                Response.Listener {
                    isLoading().set(false)
                    _pollList.value = it
                    // Empty is true for a null or zero-length result, so [] gives true.
                    isEmpty().set(it == null || it.isEmpty())
                },
                getErrorListener()
        )
        // Volley delivers responses on the main thread, where setting LiveData.value is allowed.
        App.requestQueue.add(request)
    }

    fun navigated() {
        _selectedPoll.value = null
    }
}
