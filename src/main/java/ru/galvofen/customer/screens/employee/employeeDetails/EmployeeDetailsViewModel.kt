/*
 * Loads one employee's details when created, then checks an external tip page for that employee.
 * It exposes three LiveData values: the employee, whether to show the tip option, and a pending
 * navigation target. Loading starts in init, and only a successful employee response triggers the
 * tip check, so showTip stays unset until then. The navigation methods set fragmentType, and
 * navigated() clears it back to null so the observer does not act on it twice.
 */
package ru.galvofen.customer.screens.employee.employeeDetails

import android.app.Application
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.android.volley.Response
import com.google.gson.reflect.TypeToken

import ru.galvofen.customer.App
import ru.galvofen.customer.models.Employee
import ru.galvofen.customer.models.EmployeeInfoRequestObject
import ru.galvofen.customer.models.SimpleData
import ru.galvofen.customer.navigation.FragmentType
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.screens.BaseViewModel

class EmployeeDetailsViewModel(
    application: Application,
    val employeeId: String
) : BaseViewModel(application) {

    private val _employee = MutableLiveData<Employee>()
    private val _fragmentType = MutableLiveData<FragmentType>()
    private val _showTip = MutableLiveData<Boolean>()

    val employee: LiveData<Employee>
        get() = _employee

    val fragmentType: LiveData<FragmentType>
        get() = _fragmentType

    val showTip: LiveData<Boolean>
        get() = _showTip

    init {
        loadData()
    }

    fun loadData() {
        // Only the constructor's id is sent, and the response is parsed into Employee through the
        // TypeToken.
        val requestObject = EmployeeInfoRequestObject(employeeId)
        val request = ApiRequest(
            getApplication<Application>(),
            RequestType.EmployeeInfo,
            object : TypeToken<Employee>() {}.type,
            requestObject,
            Response.Listener<Employee> {
                // The employee must be stored before the tip check, because getEmployeeLink reads
                // employee.value to build the URL.
                _employee.value = it
                checkNetmonetSignUp()
            },
            errorListener
        )
        App.requestQueue.add(request)
    }

    fun checkNetmonetSignUp() {
        val request = ApiRequest(
            getApplication<Application>(),
            RequestType.EmployeeInfo,
            Unit::class.java,
            null,
            Response.Listener<Unit> {
                // Any successful response counts as a sign-up. Any error, including a network
                // failure, sets showTip to false.
                _showTip.value = true
            },
            Response.ErrorListener{
                it.printStackTrace()
                _showTip.value = false
            },
            getEmployeeLink(),
            0,
            true,
            {}
        )
        App.requestQueue.add(request)
    }

    var gym: SimpleData? = null

    fun navigateToSchedule(view: View) {
        _fragmentType.value = FragmentType.Schedule
    }

    fun navigateToServicePacks(view: View) {
        _fragmentType.value = FragmentType.ServicePackPriceList
    }

    fun navigateToPersonalBooking() {
        _fragmentType.value = FragmentType.BookingPersonal
    }

    fun navigateToWebViewFragment() {
        _fragmentType.value = FragmentType.WebView
    }

    fun navigated() {
        _fragmentType.value = null
    }

    /**
     * If no employee has loaded yet, the URL path ends in 0 instead of an employee code.
     */
    fun getEmployeeLink() = "https://netmonet.co/tip/w23c2/${employee.value?.employeeCode ?: 0}"
}
