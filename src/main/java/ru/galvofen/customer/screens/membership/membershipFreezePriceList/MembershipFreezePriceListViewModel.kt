/*
 * Holds the state of the freeze price screen for one membership uid and starts loading the price
 * list as soon as it is constructed. When the response arrives, the list is published and its
 * first entry is selected by default. setupCustomerOrder turns the current selection into a
 * freezing order. The fragment consumes that order and then calls navigated() to clear it.
 */
package ru.galvofen.customer.screens.membership.membershipFreezePriceList

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import ru.galvofen.customer.App
import ru.galvofen.customer.models.AddPackageType
import ru.galvofen.customer.models.CustomerOrderRequestObject
import ru.galvofen.customer.models.MembershipFreezePriceList
import ru.galvofen.customer.models.MembershipFreezePriceListRequestObject
import ru.galvofen.customer.models.OrderAddPackage
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.screens.BaseViewModel

class MembershipFreezePriceListViewModel(application: Application, val uid: String) : BaseViewModel(application) {
    private val _freezePriceList = MutableLiveData<ArrayList<MembershipFreezePriceList?>>()
    val freezePriceList: LiveData<ArrayList<MembershipFreezePriceList?>>
        get() = _freezePriceList
    private val _selectedItem = MutableLiveData<MembershipFreezePriceList?>()
    val selectedItem: LiveData<MembershipFreezePriceList?>
        get() = _selectedItem
    private val _customerOrder = MutableLiveData<CustomerOrderRequestObject?>()
    val customerOrder: LiveData<CustomerOrderRequestObject?>
        get() = _customerOrder

    init {
        loadData()
    }

    /**
     * Do action to load data which should be showed to a customer on a screen
     * Use in init {}
     */
    fun loadData() {
        // Both flags are reset before the request, so a repeated call hides any earlier empty
        // state.
        isEmpty.set(false)
        isLoading.set(true)

        val membershipFreezePriceListRequestObject = MembershipFreezePriceListRequestObject(uid)

        // A TypeToken keeps the generic list type at runtime, so the response can be parsed as a
        // list of options.
        val type = object : TypeToken<ArrayList<MembershipFreezePriceList?>?>() {}.type
        val request = ApiRequest(
            getApplication<Application>(),
            RequestType.MembershipFreezePriceList,
            type,
            membershipFreezePriceListRequestObject,
            { response: ArrayList<MembershipFreezePriceList?> ->
                // It is running in UI thread
                isLoading.set(false)
                // For an empty list, firstOrNull yields null, so the selection below is also
                // cleared.
                if (response.isNullOrEmpty()) isEmpty.set(true)
                _freezePriceList.value = response
                // Select the first one by default
                selectItem(response.firstOrNull())
            },
            getErrorListener(),
        )
        // The result arrives through the success lambda or through getErrorListener(); neither
        // sets the list on error here.
        App.requestQueue.add(request)
    }

    fun selectItem(item: MembershipFreezePriceList?) {
        _selectedItem.value = item
    }

    // Create customerOrder object and navigate after
    fun setupCustomerOrder() {
        val selectedItem = selectedItem.value
        // With nothing selected, no order is created and the fragment does nothing.
        if (selectedItem != null) {
            // Create order and navigate after
            val addPackage = OrderAddPackage(uid, selectedItem.uid, AddPackageType.freezing, null)
            val customerOrder = CustomerOrderRequestObject(
                null,
                addPackage,
                null,
                null,
                null
            )
            _customerOrder.value = customerOrder
        }
    }

    fun navigated() {
        _customerOrder.value = null
    }
}
