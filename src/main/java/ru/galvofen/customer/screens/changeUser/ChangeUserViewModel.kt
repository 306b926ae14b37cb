/*
 * Loads the current user's related customers and switches the session to one of them, reporting
 * results through LiveData for the fragment. Both requests go through ApiRequest on the shared App
 * request queue. They set the shared loading flag before sending and clear it in their success
 * listeners. A successful switch stores the returned profile and token, then raises
 * profileChanged. It stays raised until navigated clears it.
 */
package ru.galvofen.customer.screens.changeUser

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.android.volley.Response
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import ru.galvofen.customer.App
import ru.galvofen.customer.models.AddUserToToken
import ru.galvofen.customer.models.AddUserToTokenRequestObject
import ru.galvofen.customer.models.RelatedCustomer
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.screens.BaseViewModel
import ru.galvofen.customer.utils.Prefs

class ChangeUserViewModel(application: Application) : BaseViewModel(application) {

    private val _customerList = MutableLiveData<ArrayList<RelatedCustomer>>()
    val customerList: LiveData<ArrayList<RelatedCustomer>>
        get() = _customerList

    private val _profileChanged = MutableLiveData<Boolean?>()
    val profileChanged: LiveData<Boolean?>
        get() = _profileChanged

    fun requestRelatedCustomers() {
        isLoading().set(true)

        // A TypeToken keeps the generic element type, which the JVM erases at runtime, so the
        // response can be parsed as a list of RelatedCustomer.
        val listType: Type = object : TypeToken<ArrayList<RelatedCustomer>>() {}.type

        val listener = Response.Listener<ArrayList<RelatedCustomer>> {
            Log.d(ChangeUserFragment.TAG, "user list: $it")
            isLoading().set(false)
            _customerList.value = it
            // A null or empty response marks the screen as empty. The list LiveData still receives
            // that value, but the fragment ignores it.
            isEmpty().set(it.isNullOrEmpty())
        }
        val request = ApiRequest(
            getApplication(),
            RequestType.RelatedCustomersProfile,
            listType,
            Object(),
            listener,
            getErrorListener()
        )
        App.requestQueue.add(request)
    }

    fun changeUserInToken(uid: String) {
        isLoading().set(true)

        val objReq = AddUserToTokenRequestObject(uid)

        val listener = Response.Listener<AddUserToToken> {
            Log.d(ChangeUserFragment.TAG, "user token: $it")
            isLoading().set(false)
            // The profile and token are saved before profileChanged is set, so the new account is
            // already stored when the fragment navigates back.
            it.userProfile.save(getApplication())
            Prefs.token = it.token
            _profileChanged.value = true
        }
        val request = ApiRequest(
            getApplication(),
            RequestType.ChangeUserInToken,
            AddUserToToken::class.java,
            objReq,
            listener,
            getErrorListener()
        )
        App.requestQueue.add(request)
    }

    fun navigated() {
        // Null, not false, marks the event as consumed, since the fragment's observer reacts to
        // any non-null value.
        _profileChanged.value = null
    }
}
