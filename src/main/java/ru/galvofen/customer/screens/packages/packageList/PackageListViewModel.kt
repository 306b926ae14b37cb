/*
 * Loads the list of service packages when created and exposes it as LiveData, alongside loading
 * and empty flags from the base class. The other LiveData fields carry one-time navigation
 * requests: the selected package, a payment preparation object and a target fragment type. The
 * screen acts on these and then clears them through navigated().
 */
package ru.galvofen.customer.screens.packages.packageList

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.reflect.TypeToken

import ru.galvofen.customer.App
import ru.galvofen.customer.models.Package
import ru.galvofen.customer.models.PaymentPreparationRequestObject
import ru.galvofen.customer.navigation.FragmentType
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.screens.BaseViewModel

class PackageListViewModel(application: Application) : BaseViewModel(application) {
    private val _servicePackList = MutableLiveData<ArrayList<Package>>()
    val packageList: LiveData<ArrayList<Package>>
        get() = _servicePackList

    private val _selectedServicePack = MutableLiveData<Package>()
    val selectedPackage: LiveData<Package>
        get() = _selectedServicePack

    private val _paymentPreparation = MutableLiveData<PaymentPreparationRequestObject>()
    val paymentPreparation: LiveData<PaymentPreparationRequestObject>
        get() = _paymentPreparation

    private val _fragmentType = MutableLiveData<FragmentType?>()
    val fragmentType: LiveData<FragmentType?>
        get() = _fragmentType

    init {
        loadData()
    }

    fun loadData() {
        // Clearing first makes observers show an empty list while the request runs, including on
        // reloads.
        _servicePackList.value = ArrayList<Package>()
        isLoading().set(true)
        isEmpty().set(false)
        // The TypeToken keeps the full generic list type, which the erased ArrayList class alone
        // would lose.
        val type = object : TypeToken<ArrayList<Package?>?>() {}.type
        val request = ApiRequest(
            getApplication<Application>(),
            RequestType.ServicePackList,
            type,
            null,
            { response: ArrayList<Package>? ->
                isLoading().set(false)
                // isEmpty was reset to false above, so it turns true only when this response is
                // null or has no items.
                if (response.isNullOrEmpty()) {
                    isEmpty().set(true)
                }
                // A null response is published as is, so observers must accept a null list.
                _servicePackList.value = response
            },
            errorListener
        )
        App.requestQueue.add(request)
    }

    fun navigateToServicePackDetails(aPackage: Package) {
        _selectedServicePack.value = aPackage
    }

    /**
     * Called after the screen has acted on a navigation value. LiveData gives its latest value to
     * each new observer, so leaving these set would repeat the navigation.
     */
    fun navigated() {
        _selectedServicePack.value = null
        _paymentPreparation.value = null
        _fragmentType.value = null
    }

    fun setPaymentPreparation(paymentPreparation: PaymentPreparationRequestObject) {
        _paymentPreparation.value = paymentPreparation
    }

    fun navigateToPackagePriceList() {
        _fragmentType.value = FragmentType.ServicePackPriceList
    }
}
