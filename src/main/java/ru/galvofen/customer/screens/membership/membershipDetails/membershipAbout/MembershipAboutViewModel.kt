/*
 * Holds one membership and its customer type as observable state for a details screen, and turns
 * user actions into one-shot events and network calls. Navigation methods and setters put a value
 * into a LiveData that an observer reads and then clears through navigated(). The freeze, unfreeze
 * and reload paths each mutate or replace the object in _membership, so observers of membership
 * see every change. Requests are built as ApiRequest objects and added to App.requestQueue, with
 * isLoading() raised before sending and lowered in the success callbacks of the unfreeze and
 * reload requests.
 */
package ru.galvofen.customer.screens.membership.membershipDetails.membershipAbout

import android.app.Application
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import ru.galvofen.customer.App
import ru.galvofen.customer.models.FreezeActionType
import ru.galvofen.customer.models.Membership
import ru.galvofen.customer.models.MembershipActivation
import ru.galvofen.customer.models.MembershipActivationRequestObject
import ru.galvofen.customer.models.MembershipCustomerType
import ru.galvofen.customer.models.MembershipFreeze
import ru.galvofen.customer.models.MembershipFreezeRequestObject
import ru.galvofen.customer.models.MembershipRequest
import ru.galvofen.customer.models.MembershipStatus
import ru.galvofen.customer.models.PaymentPreparationRequestObject
import ru.galvofen.customer.navigation.FragmentType
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.screens.BaseViewModel

class MembershipAboutViewModel(
    application: Application,
    membership: Membership,
    customerType: MembershipCustomerType,
) : BaseViewModel(application) {

    /**
     * Seeded in init from the constructor argument; later replaced by loadData or mutated in place
     * by the freeze methods.
     */
    private val _membership = MutableLiveData<Membership>()
    val membership: LiveData<Membership>
        get() = _membership

    private val _customerType = MutableLiveData<MembershipCustomerType>()
    val customerType: LiveData<MembershipCustomerType>
        get() = _customerType

    /**
     * One-shot navigation target; null means no pending navigation, which navigated() restores.
     */
    private val _fragmentType = MutableLiveData<FragmentType>()
    val fragmentType: LiveData<FragmentType>
        get() = _fragmentType

    private val _navigateToDocuments = MutableLiveData<Boolean>()
    val navigateToDocuments: LiveData<Boolean>
        get() = _navigateToDocuments

    private val _paymentPreparation = MutableLiveData<PaymentPreparationRequestObject>()
    val paymentPreparation: LiveData<PaymentPreparationRequestObject>
        get() = _paymentPreparation

    /**
     * Set only through setActivationMembership and cleared by navigated().
     */
    private val _activationMembership = MutableLiveData<Membership?>()
    val activationMembership: LiveData<Membership?>
        get() = _activationMembership

    init {
        _membership.value = membership
        _customerType.value = customerType
    }

    /**
     * Reads the current value synchronously, so callers get a snapshot rather than updates; it is
     * null after loadData receives an empty list.
     */
    val membershipTest: Membership? get() {
        return _membership.value
    }

    fun navigateToFreeze(view: View?) {
        _fragmentType.value = FragmentType.MembershipFreeze
    }

    fun navigateToGyms() {
        _fragmentType.value = FragmentType.GymSimpleList
    }

    fun navigateToPaymentSchedule() {
        _fragmentType.value = FragmentType.MembershipPaymentSchedule
    }

    fun navigateToHistory() {
        _fragmentType.value = FragmentType.MembershipHistory
    }

    /**
     * Observers call this after acting on an event so LiveData does not hand the same value to a
     * new observer again, for example after the screen is recreated.
     */
    fun navigated() {
        _fragmentType.value = null
        _navigateToDocuments.value = null
        _paymentPreparation.value = null
        _activationMembership.value = null
    }

    /**
     * A null argument changes nothing. Status becomes frozen only when both dates are non-null;
     * with one or neither date it becomes active.
     */
    fun setMembershipFreezeDates(membershipFreeze: MembershipFreeze?) {
        membershipFreeze?.let {
            if (membershipFreeze.startDate != null && membershipFreeze.endDate != null) {
                _membership.value?.status = MembershipStatus.frozen
            } else {
                _membership.value?.status = MembershipStatus.active
            }
            _membership.value?.freezingStartDate = membershipFreeze.startDate
            _membership.value?.freezingEndDate = membershipFreeze.endDate
            _membership.value?.freezing = membershipFreeze.freezing
            // Re-assigning the same object makes LiveData notify observers of the in-place field
            // changes above.
            _membership.value = _membership.value
        }
    }

    fun sendUnfreezeMembershipRequest() {
        isLoading().set(true)
        _membership.value?.let { membership ->
            val uid = membership.uid
            uid?.let {
                // Dates are sent as text in this pattern; a null date stays null in the request.
                val startDate = membership.freezingStartDate?.toString("yyyy-MM-dd'T'HH:mm:ss")
                val endDate = membership.freezingEndDate?.toString("yyyy-MM-dd'T'HH:mm:ss")
                // Sends the current freeze period with the unfreezing action; the MembershipFreeze
                // reply, not this request, decides the new state.
                val membershipFreezeRequestObject = MembershipFreezeRequestObject(
                    uid,
                    startDate,
                    endDate,
                    FreezeActionType.unfreezing
                )
                val request = ApiRequest<MembershipFreeze>(
                    getApplication(),
                    RequestType.MembershipFreeze,
                    MembershipFreeze::class.java, membershipFreezeRequestObject,
                    { membershipFreeze ->
                        isLoading().set(false)
                        membership.freezing = membershipFreeze.freezing
                        membership.freezingStartDate = membershipFreeze.startDate
                        membership.freezingEndDate = membershipFreeze.endDate

                        // Here only a reply with both dates null gives active, so a reply with
                        // just a start date yields frozen, whereas setMembershipFreezeDates would
                        // mark the same data active.
                        if (membershipFreeze.startDate == null && membershipFreeze.endDate == null) {
                            membership.status = MembershipStatus.active
                        } else membership.status = MembershipStatus.frozen

                        // Re-posting the mutated object notifies observers.
                        _membership.value = membership
                    },
                    getErrorListener()
                )
                App.requestQueue.add(request)
            }
        }
    }

    /**
     * Works on the passed membership, not the held one, and does nothing if its uid is null. On
     * success the activation reply is ignored and loadData refetches the held membership, which
     * also clears the loading flag.
     */
    fun activateMembership(membership: Membership) {
        val uid = membership.uid
        uid?.let {
            isLoading().set(true)
            val data = MembershipActivationRequestObject(uid)
            val request = ApiRequest<MembershipActivation>(
                getApplication(),
                RequestType.MembershipActivation,
                MembershipActivation::class.java,
                data,
                { membershipActivation ->
                    loadData()
                },
                getErrorListener()
            )
            App.requestQueue.add(request)
        }
    }

    fun navigateToDocuments() {
        _navigateToDocuments.value = true
    }

    fun setPaymentPreparation(paymentPreparation: PaymentPreparationRequestObject) {
        _paymentPreparation.value = paymentPreparation
    }

    fun setActivationMembership(membership: Membership?) {
        _activationMembership.value = membership
    }

    /**
     * Does nothing unless the held membership, its uid and the customer type are all set.
     */
    fun loadData() {
        _membership.value?.let { membership ->
            val uid = membership.uid
            uid?.let {
                _customerType.value?.let { customerType ->
                    isLoading().set(true)
                    val request =
                        MembershipRequest(customerType, arrayListOf(uid))
                    // The TypeToken keeps the generic element type that a plain ArrayList class
                    // would lose to erasure, so the reply parses into Membership objects.
                    val type: Type = object : TypeToken<ArrayList<Membership?>?>() {}.type
                    val stringRequest = ApiRequest<ArrayList<Membership>>(
                        getApplication(),
                        RequestType.MembershipList, type, request,
                        { membershipList ->
                            isLoading().set(false)
                            // An empty reply list sets membership to null.
                            _membership.value = membershipList.firstOrNull()
                        },
                        getErrorListener()
                    )
                    App.requestQueue.add(stringRequest)
                }
            }
        }
    }
}
