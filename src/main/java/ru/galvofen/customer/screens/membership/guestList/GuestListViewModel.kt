/*
 * Fetches the memberships for the "other" customer type and exposes them as read-only LiveData,
 * with isLoading marking a request in flight. The first request starts in init, and later ones
 * come from calls to requestData.
 */
package ru.galvofen.customer.screens.membership.guestList

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.volley.Response
import com.google.gson.reflect.TypeToken
import ru.galvofen.customer.App
import ru.galvofen.customer.models.Membership
import ru.galvofen.customer.models.MembershipCustomerType
import ru.galvofen.customer.models.MembershipRequest
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType

class GuestListViewModel (application: Application) : AndroidViewModel(application) {
    private val _membershipList = MutableLiveData<ArrayList<Membership>>()
    val membershipList: LiveData<ArrayList<Membership>>
        get() = _membershipList

    val isLoading = ObservableBoolean()

    init {
        requestData()
    }

    fun requestData() {
        // Stops requests from overlapping: a call made while one is pending returns without
        // sending anything.
        if (isLoading.get()) {
            return
        }

        isLoading.set(true)

        val membershipCustomerType = MembershipCustomerType.other
        val requestData = MembershipRequest(membershipCustomerType)

        // Captures the full generic type, which a class literal would lose to erasure, so
        // ApiRequest is given ArrayList<Membership>.
        val membershipListType = object : TypeToken<ArrayList<Membership>>() {}.type

        val request = ApiRequest<ArrayList<Membership>>(
            getApplication(),
            RequestType.MembershipList,
            membershipListType,
            requestData,
            Response.Listener { response ->
                _membershipList.value = response
                // Both the success and error listeners clear the flag, so a failed request still
                // allows a retry; on error the list keeps its previous value.
                isLoading.set(false)
            }, Response.ErrorListener { error -> isLoading.set(false) }
        )
        App.requestQueue.add(request)
    }
}
