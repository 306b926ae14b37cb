/*
 * Holds one service package for its details screen and turns user actions into one-shot LiveData
 * events. The package passed in is shown at once and may be replaced by a server fetch in
 * loadData. navigateTo and preparePayment post events that the observer handles and then clears by
 * calling navigated.
 */
package ru.galvofen.customer.screens.packages.packageDetails

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.android.volley.Response
import com.google.gson.reflect.TypeToken

import ru.galvofen.customer.App
import ru.galvofen.customer.models.Package
import ru.galvofen.customer.models.PackageRequestObject
import ru.galvofen.customer.models.PaymentObject
import ru.galvofen.customer.models.PaymentPreparationRequestObject
import ru.galvofen.customer.models.PaymentType
import ru.galvofen.customer.navigation.FragmentType
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.screens.BaseViewModel

class PackageDetailsViewModel(application: Application, val aPackage: Package) : BaseViewModel(application) {
    private val _servicePack = MutableLiveData<Package>()
    private val _fragmentType = MutableLiveData<FragmentType>()
    private val _paymentPreparation = MutableLiveData<PaymentPreparationRequestObject>()
    init {
        _servicePack.value = aPackage
    }

    val servicePack: LiveData<Package>
            get() = _servicePack

    val fragmentType: LiveData<FragmentType>
            get() = _fragmentType

    val paymentPreparation: LiveData<PaymentPreparationRequestObject>
            get() = _paymentPreparation

    fun navigateTo(fragType: FragmentType) {
        _fragmentType.value = fragType
    }

    fun navigated() {
        // Clearing both after the observer acts keeps the same event from being handled again.
        _fragmentType.value = null
        _paymentPreparation.value = null
    }

    fun preparePayment() {
        // Builds a payment for this single package from the currently shown value, which loadData
        // may have replaced. Nothing is posted when that value or its uid is null.
        _servicePack.value?.uid?.let {
            _paymentPreparation.value = PaymentPreparationRequestObject(arrayListOf(PaymentObject(it, PaymentType.pack)), null)
        }
    }
    fun loadData() {
        isLoading().set(true)
        // No request is made when the package has no uid.
        aPackage.uid?.let {
            val idList = arrayListOf(it)
            val req = PackageRequestObject(idList)
            val type = object : TypeToken<ArrayList<Package>>() {}.type
            val loadReq = ApiRequest(getApplication(), RequestType.ServicePackList, type, req,
                Response.Listener<ArrayList<Package>> { response ->
                    isLoading().set(false)
                    // The reply is a list for the one requested id; an empty list sets servicePack
                    // to null.
                    _servicePack.value = response.firstOrNull()
                },
                errorListener)
            App.requestQueue.add(loadReq)
        }
    }
}
