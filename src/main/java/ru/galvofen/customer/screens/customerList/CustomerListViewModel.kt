/*
 * Holds the customer list given at construction in LiveData and exposes it only as read-only
 * LiveData, so the fragment can observe it but not replace it.
 */
package ru.galvofen.customer.screens.customerList

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.galvofen.customer.models.MembershipCustomer
import ru.galvofen.customer.screens.BaseViewModel

class CustomerListViewModel(application: Application, customerList:ArrayList<MembershipCustomer>) :
    BaseViewModel(application) {

    private val _customerList = MutableLiveData<ArrayList<MembershipCustomer>>()

    init {
        _customerList.value = customerList
    }

    val customerList:LiveData<ArrayList<MembershipCustomer>>
        get() = _customerList

}
