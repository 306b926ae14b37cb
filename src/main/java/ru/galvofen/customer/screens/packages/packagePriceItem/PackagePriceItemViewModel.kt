/*
 * Holds the state of a package price screen, seeded with a gym and a price-list item from the
 * factory, and fetches the package constructor for that gym, order type and package list through
 * the shared request queue. When the response arrives, the options of the package with the lowest
 * discounted amount are preselected. Option lists are built from the loaded constructor. Each
 * selection setter tries to resolve a matching package, which succeeds only once duration, count
 * and employee kind are all set. The gym-picker, services and order values are navigation signals
 * that the view resets through navigated().
 */
package ru.galvofen.customer.screens.packages.packagePriceItem

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ru.galvofen.customer.App
import ru.galvofen.customer.models.CustomerOrderRequestObject
import ru.galvofen.customer.models.OrderPackage
import ru.galvofen.customer.models.PackageConstructor
import ru.galvofen.customer.models.PackageConstructorItem
import ru.galvofen.customer.models.PackageConstructorRequestObject
import ru.galvofen.customer.models.PackagePriceListItem
import ru.galvofen.customer.models.SimpleData
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.screens.BaseViewModel

class PackagePriceItemViewModel(
    application: Application,
    private val simpleGym: SimpleData,
    private val packagePriceListItem: PackagePriceListItem
) : BaseViewModel(application) {

    private val _gym = MutableLiveData<SimpleData>()
    val gym : LiveData<SimpleData>
        get() = _gym

    private val _packagePriceList = MutableLiveData<PackagePriceListItem>()
    val packagePriceList : LiveData<PackagePriceListItem>
        get() = _packagePriceList

    private val _packageConstructor = MutableLiveData<PackageConstructor>()
    val packageConstructor : LiveData<PackageConstructor>
        get() = _packageConstructor

    private val _selectedDuration = MutableLiveData<Int>()
    val selectedDuration : LiveData<Int>
        get() = _selectedDuration

    private val _selectedCount = MutableLiveData<Int>()
    val selectedCount : LiveData<Int>
        get() = _selectedCount

    private val _selectedEmployee = MutableLiveData<String>()
    val selectedEmployee : LiveData<String>
        get() = _selectedEmployee

    private val _selectedPackage = MutableLiveData<PackageConstructorItem?>()
    val selectedPackage : LiveData<PackageConstructorItem?>
        get() = _selectedPackage

    private val _showGymPicker = MutableLiveData<Boolean?>()
    val showGymPicker : LiveData<Boolean?>
        get() = _showGymPicker

    private val _showPackageServices = MutableLiveData<Boolean?>()
    val showPackageServices : LiveData<Boolean?>
        get() = _showPackageServices

    private val _customerOrder = MutableLiveData<CustomerOrderRequestObject?>()
    val customerOrder : LiveData<CustomerOrderRequestObject?>
        get() = _customerOrder

    init {
        _gym.value = simpleGym
        _packagePriceList.value = packagePriceListItem
        loadData()
    }

    /**
     * Uses the current gym if one was chosen, otherwise the constructor gym, so calling it again
     * after setSelectedGym refetches for the new gym.
     */
    fun loadData() {
        isLoading().set(true)
        val orderType = packagePriceListItem.uid ?: return
        val packageName = packagePriceListItem.packageList ?: return
        val gymUid = (_gym.value ?: simpleGym).uid


        val packageConstructorRequestObject = PackageConstructorRequestObject(
            gymUid,
            orderType,
            packageName
        )

        val packageConstructorRequest = ApiRequest<PackageConstructor>(
            getApplication<Application>(),
            RequestType.ServicePackConstructor,
            PackageConstructor::class.java,
            packageConstructorRequestObject,
            { response ->
                isLoading().set(false)
                _packageConstructor.value = response
                // preselect the options of the package with the lowest discounted amount
                val lowestPricePackage = response.packageList?.mapNotNull { it.amountDiscount }?.minOrNull()
                val selectedPackageList = response.packageList?.find { it.amountDiscount == lowestPricePackage }
                // Each setter calls setSelectedPackage, which returns early until all three values
                // exist. After a first load, only the employee call below resolves the package. On
                // a reload, values left from the earlier load are used by the first two calls.
                selectedPackageList?.serviceList?.firstOrNull()?.entryList?.firstOrNull()?.duration?.let { setSelectedDuration(it) }
                selectedPackageList?.quantity?.let { setSelectedCount(it) }
                selectedPackageList?.serviceList?.firstOrNull()?.entryList?.firstOrNull()?.employeeKind?.let { setSelectedEmployee(it) }
            }, errorListener)

        App.requestQueue.add(packageConstructorRequest)
    }

    /**
     * Clears the signals after the view has acted on them, so a re-observing view does not
     * navigate again.
     */
    fun navigated() {
        _showGymPicker.value = null
        _showPackageServices.value = null
        _customerOrder.value = null
    }

    fun getDurations() :  List<Int>? {
        // Flattens durations across every package, service and entry, then removes duplicates and
        // sorts them, so [60, 30] and [60, 90] give [30, 60, 90]. Returns null before the
        // constructor has loaded.
        return _packageConstructor.value?.packageList
            ?.mapNotNull { it.serviceList?.mapNotNull { it.entryList?.mapNotNull { it.duration } }?.flatten() }
            ?.flatten()
            ?.distinct()
            ?.sorted()
    }

    fun getSelectedDuration() : Int? {
        return _selectedDuration.value
    }

    fun setSelectedDuration(duration : Int) {
        _selectedDuration.value = duration
        setSelectedPackage()
    }

    /**
     * Quantities are read at package level, not from entries.
     */
    fun getCounts() : List<Int>? {
        return _packageConstructor.value?.packageList
            ?.mapNotNull { it.quantity }
            ?.distinct()
            ?.sorted()
    }

    fun getSelectedCount() : Int? {
        return _selectedCount.value
    }

    fun setSelectedCount(count : Int) {
        _selectedCount.value = count
        setSelectedPackage()
    }

    fun getEmployees() : List<String>? {
        return _packageConstructor.value?.packageList
            ?.mapNotNull { it.serviceList?.mapNotNull { it.entryList?.mapNotNull { it.employeeKind } }?.flatten() }
            ?.flatten()
            ?.distinct()
            ?.sorted()
    }

    fun getSelectedEmployee() : String? {
        return _selectedEmployee.value
    }

    fun setSelectedEmployee(employeeKind : String) {
        _selectedEmployee.value = employeeKind
        setSelectedPackage()
    }

    fun setSelectedPackage() {
        val duration = getSelectedDuration()
        val count = getSelectedCount()
        val employee = getSelectedEmployee()
        // No package is chosen until all three options have a value.
        if(duration == null || count == null || employee == null) {
            return
        } else {
            // package with an entry matching duration and employee kind, and the selected quantity
            _selectedPackage.value = _packageConstructor.value?.packageList
                ?.find { it.serviceList?.any { it.entryList?.any { it.duration == duration && it.employeeKind == employee } == true } == true && it.quantity == count }
        }
    }

    fun showGymPicker() {
        _showGymPicker.value = true
    }

    /**
     * Loading again does not clear the earlier duration, count or employee choices.
     */
    fun setSelectedGym(gym : SimpleData) {
        _gym.value = gym
        loadData()
    }

    fun showPackageServices() {
        _showPackageServices.value = true
    }

    /**
     * If either the selected package or the gym is missing, the function returns before building
     * an order, and customerOrder does not change.
     */
    fun createCustomerOrder() {
        val customerOrderRequestObject = CustomerOrderRequestObject(
            OrderPackage(
                _selectedPackage.value?.uid ?: return,
                (_gym.value ?: return).uid
            )
        )
        _customerOrder.value = customerOrderRequestObject
    }
}
