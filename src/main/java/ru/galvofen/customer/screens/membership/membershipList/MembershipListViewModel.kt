/*
 * Keeps the membership list screen's state in LiveData and loads the list from the server for a
 * chosen customer type. Construction selects the self customer type, which stores that type and
 * starts the first load at once. The screen reads the list, the loading and empty flags, and the
 * one-shot navigation values. After acting on a navigation value, the screen must call navigated
 * so those values go back to null. Activation sends its own request and, on success, reloads the
 * list for the stored customer type.
 */
package ru.galvofen.customer.screens.membership.membershipList

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.android.volley.Response
import com.google.gson.reflect.TypeToken

import ru.galvofen.customer.App
import ru.galvofen.customer.models.Membership
import ru.galvofen.customer.models.MembershipActivation
import ru.galvofen.customer.models.MembershipActivationRequestObject
import ru.galvofen.customer.models.MembershipCustomerType
import ru.galvofen.customer.models.MembershipRequest
import ru.galvofen.customer.models.PaymentPreparationRequestObject
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.screens.BaseViewModel

class MembershipListViewModel(application: Application) : BaseViewModel(application) {

    private val _membershipList = MutableLiveData<ArrayList<Membership>>()
    val membershipList: LiveData<ArrayList<Membership>>
        get() = _membershipList

    private val _selectedMembership = MutableLiveData<Membership>()
    val selectedMembership: LiveData<Membership>
        get() = _selectedMembership

    private val _paymentPreparation = MutableLiveData<PaymentPreparationRequestObject>()
    val paymentPreparation: LiveData<PaymentPreparationRequestObject>
        get() = _paymentPreparation

    private val _activationMembership = MutableLiveData<Membership>()
    val activationMembership: LiveData<Membership>
        get() = _activationMembership

    private val _customerType = MutableLiveData<MembershipCustomerType>()
    val customerType: LiveData<MembershipCustomerType>
        get() = _customerType

    private val _navigateToBuyMembership = MutableLiveData<Boolean>()
    val navigateToBuyMembership: LiveData<Boolean>
        get() = _navigateToBuyMembership

    init {
        setCustomerType(MembershipCustomerType.self)
    }

    /**
     * Clears the list and the empty flag before the request, so the screen shows only the loading
     * state until the response arrives.
     */
    fun loadData(customerType: MembershipCustomerType) {
        _membershipList.value = ArrayList()
        isEmpty().set(false)
        isLoading().set(true)

        val requestObject = MembershipRequest(customerType)

        ApiRequest<ArrayList<Membership>>(
            getApplication<Application>(),
            RequestType.MembershipList,
            object : TypeToken<ArrayList<Membership>>() {}.type,
            requestObject,
            Response.Listener {
                // The empty flag is raised for both a null and an empty response, and the list
                // then holds that same value, which may be null.
                isLoading().set(false)

                if (it.isNullOrEmpty())
                    isEmpty().set(true)

                _membershipList.value = it
            },
            errorListener
        ).apply {
            App.requestQueue.add(this)
        }
    }

    fun navigateToMembershipDetails(membership: Membership) {
        _selectedMembership.value = membership
    }

    fun navigateToBuyMembership() {
        _navigateToBuyMembership.value = true
    }

    /**
     * Resets every one-shot value to null. Observers are notified of the null as well, so they
     * must ignore it rather than navigate again.
     */
    fun navigated() {
        _navigateToBuyMembership.value = null
        _selectedMembership.value = null
        _paymentPreparation.value = null
        _activationMembership.value = null
    }

    /**
     * Replaces each list entry whose uid equals the given membership's uid, and does nothing for a
     * null argument. Inside the loop, the shadowing name membership is the list entry and it is
     * the new value.
     */
    fun updateMembership(membership: Membership?) {
        membership?.let {
            _membershipList.value?.forEachIndexed { i, membership ->
                if (membership.uid == it.uid) {
                    _membershipList.value?.set(i, it)
                    // Assigning the same list back makes LiveData notify observers, which the
                    // in-place set alone does not do.
                    _membershipList.value = _membershipList.value
                }
            }
        }
    }

    fun setPaymentPreparation(paymentPreparationRequestObject: PaymentPreparationRequestObject) {
        _paymentPreparation.value = paymentPreparationRequestObject
    }

    fun setActivationMembership(membership: Membership) {
        _activationMembership.value = membership
    }

    fun activateMembership(membership: Membership) {
        // A membership without a uid is ignored, and the loading flag stays unchanged.
        if(membership.uid != null) {
            isLoading().set(true)

            val requestObject = MembershipActivationRequestObject(membership.uid!!)

            ApiRequest<MembershipActivation>(
                getApplication<Application>(),
                RequestType.MembershipActivation,
                MembershipActivation::class.java,
                requestObject,
                Response.Listener {
                    // The reload in loadData clears the loading flag when its own response
                    // arrives. If no customer type is stored, nothing reloads.
                    _customerType.value?.let { it1 -> loadData(it1) }
                },
                errorListener
            ).apply {
                App.requestQueue.add(this)
            }
        }
    }

    /**
     * The type is stored before loading so that activateMembership can later reload the same type.
     */
    fun setCustomerType(customerType: MembershipCustomerType) {
        _customerType.value = customerType
        loadData(customerType)
    }
}
