/*
 * Fetches a membership's history through the app's shared request queue and publishes it newest
 * first as read-only LiveData, setting the base class's loading and empty flags around the
 * request.
 */
package ru.galvofen.customer.screens.membership.membershipHistory

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.android.volley.Response
import com.google.gson.reflect.TypeToken

import ru.galvofen.customer.App
import ru.galvofen.customer.models.ApiCommonRequestObject
import ru.galvofen.customer.models.MembershipHistory
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.screens.BaseViewModel

class MembershipHistoryViewModel(application: Application) : BaseViewModel(application) {

    private val _history = MutableLiveData<ArrayList<MembershipHistory>>()
    val history: LiveData<ArrayList<MembershipHistory>>
        get() = _history

    fun requestHistory(membershipUid: String) {
        isLoading.set(true)
        val requestObject = ApiCommonRequestObject(membershipUid)

        // Gson needs the full generic list type, which a plain class reference loses to erasure.
        val type = object : TypeToken<ArrayList<MembershipHistory>>() {}.type

        val request = ApiRequest<ArrayList<MembershipHistory>>(
                getApplication(),
                RequestType.MembershipHistory,
                type,
                requestObject,
                Response.Listener {
                    isLoading.set(false)
                    // Newest dates come first, e.g. 1 Mar before 5 Jan; entries with a null date
                    // sort last.
                    _history.value = ArrayList(it.sortedByDescending { it.date })
                    // Emptiness is read from the unsorted response, which has the same size as the
                    // sorted copy.
                    isEmpty.set(it.isEmpty())
                },
                errorListener
        )

        App.requestQueue.add(request)
    }
}
