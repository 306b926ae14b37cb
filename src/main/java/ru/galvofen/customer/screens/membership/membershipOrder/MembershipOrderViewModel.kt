/*
 * Loads a customer order for a membership purchase and turns it into a payment-preparation request
 * for the screen to act on. loadData sends a CustomerOrder request through the app's shared
 * request queue and stores the first order returned. buy then wraps that order's uid and uidType
 * into a single-entry payment request. paymentPreparation acts as a one-shot signal: buy sets it
 * and navigated clears it, so an observer should call navigated after handling it.
 */
package ru.galvofen.customer.screens.membership.membershipOrder

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.volley.Response
import com.google.gson.reflect.TypeToken
import ru.galvofen.customer.App
import ru.galvofen.customer.models.CustomerOrder
import ru.galvofen.customer.models.CustomerOrderRequestObject
import ru.galvofen.customer.models.PaymentObject
import ru.galvofen.customer.models.PaymentPreparationRequestObject
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.screens.BaseViewModel

class MembershipOrderViewModel(application: Application) : BaseViewModel(application) {
    private val _customerOrder = MutableLiveData<CustomerOrder>()
    val customerOrder: LiveData<CustomerOrder>
        get() = _customerOrder

    private val _paymentPreparation = MutableLiveData<PaymentPreparationRequestObject?>()
    val paymentPreparation: LiveData<PaymentPreparationRequestObject?>
        get() = _paymentPreparation

    private val _membershipOrderData = MutableLiveData<MembershipOrderData>()
    val membershipOrderData: LiveData<MembershipOrderData>
        get() = _membershipOrderData

    fun loadData(customerOrderRequestObject: CustomerOrderRequestObject) {
        isLoading.set(true)
        App.requestQueue.add(
            ApiRequest(
                getApplication<Application>(),
                RequestType.CustomerOrder,
                object : TypeToken<ArrayList<CustomerOrder>>() {}.type,
                customerOrderRequestObject,
                Response.Listener<ArrayList<CustomerOrder>> {
                    // The response list may be empty, and then customerOrder becomes null, which
                    // later makes buy do nothing.
                    isLoading.set(false)
                    _customerOrder.value = it.firstOrNull()
                },
                errorListener
            )
        )
    }

    fun buy() {
        // With no loaded order this is a no-op, so calling buy before loadData has delivered a
        // result publishes nothing.
        _customerOrder.value?.let {
            val paymentObjects = arrayListOf(
                PaymentObject(
                    uid = it.uid,
                    uidType = it.uidType
                )
            )
            _paymentPreparation.value = PaymentPreparationRequestObject(
                paymentObjects,
                null
            )
        }
    }

    fun navigated() {
        // Clearing to null stops an observer that subscribes again from receiving the same request
        // and acting on it twice.
        _paymentPreparation.value = null
    }

    fun setMembershipOrderData(orderData: MembershipOrderData) {
        _membershipOrderData.value = orderData
    }
}
