/*
 * Loads the debt list, tracks which debts are selected and what they cost, and turns the selection
 * into a payment order. Loading starts in init. Each toggle recalculates totalDiscountPrice.
 * navigateToPayment publishes an order, which stays set until navigated() clears it.
 */
package ru.galvofen.customer.screens.debt

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.volley.Response
import com.google.gson.reflect.TypeToken
import ru.galvofen.customer.App
import ru.galvofen.customer.models.CustomerOrderRequestObject
import ru.galvofen.customer.models.Debt
import ru.galvofen.customer.models.OrderService
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.screens.BaseViewModel
import ru.galvofen.customer.utils.toCurrencyString

class DebtViewModel(application: Application) : BaseViewModel(application) {

    private val _debts = MutableLiveData<ArrayList<Debt>>()
    val debts: LiveData<ArrayList<Debt>> get() = _debts

    /** The sum to pay for the selected debts */
    val totalDiscountPrice = MutableLiveData<String>()

    private val _customerOrderRequestObject = MutableLiveData<CustomerOrderRequestObject?>()
    val customerOrderRequestObject: LiveData<CustomerOrderRequestObject?> get() = _customerOrderRequestObject

    init {
        loadData()
    }

    fun loadData() {
        // While a load is in progress, further calls do nothing, so repeated refresh swipes send
        // only one request.
        if (isLoading.get()) return
        isLoading.set(true)
        val request = ApiRequest<ArrayList<Debt>>(
            getApplication(),
            RequestType.Debts,
            object : TypeToken<ArrayList<Debt>>() {}.type,
            null,
            Response.Listener { debts ->
                isLoading.set(false)
                // Every debt is paid unless the customer deselects it
                debts.forEach { it.selected = true }
                isEmpty.set(debts.isEmpty())
                _debts.value = debts
                updateTotalPrice()
            },
            errorListener
        )
        App.requestQueue.add(request)
    }

    fun toggleDebt(debt: Debt) {
        // The flag lives on the Debt object that the adapter's list also holds, so the row reads
        // the new state when it is rebound.
        debt.selected = !debt.selected
        updateTotalPrice()
    }

    private fun updateTotalPrice() {
        // Sums discountedAmount over selected debts only. Example: selected debts of 300 and 200
        // plus a deselected one of 100 give 500. With no list yet the total is 0.
        val total = _debts.value?.filter { it.selected }?.sumOf { it.discountedAmount.toDouble() } ?: 0.0
        totalDiscountPrice.value = total.toFloat().toCurrencyString(getApplication())
    }

    fun navigateToPayment() {
        val services = _debts.value?.filter { it.selected }?.map { debt ->
            OrderService(debt.docId, debt.docType, debt.customerObject?.uid)
        }
        // With nothing selected, no order is published and the payment screen does not open.
        if (services.isNullOrEmpty()) return
        _customerOrderRequestObject.value = CustomerOrderRequestObject(services = ArrayList(services))
    }

    fun navigated() {
        _customerOrderRequestObject.value = null
    }
}
