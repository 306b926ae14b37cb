/*
 * Loads the employees of the chosen gym and shows them to the screen as a list that is narrowed in
 * three stages. setGym stores the gym and calls loadData. The response replaces the full list and
 * reapplies the current segment, which keeps employees with any category of that service type,
 * rebuilds the tags from them and then runs filterList. filterList keeps employees that match any
 * selected tag, then those whose first or last name contains the search text, and publishes the
 * result. Navigation requests are one-shot LiveData values that navigated resets to null.
 */
package ru.galvofen.customer.screens.employee.employeesList

import android.app.Application
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.android.volley.Response
import com.google.gson.reflect.TypeToken

import java.util.Locale

import ru.galvofen.customer.App
import ru.galvofen.customer.models.Employee
import ru.galvofen.customer.models.EmployeeServiceType
import ru.galvofen.customer.models.EmployeesListRequestObject
import ru.galvofen.customer.models.SimpleData
import ru.galvofen.customer.models.Tag
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.screens.BaseViewModel

class EmployeesListViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Raw server response. It is reset to empty at the start of every load, so a setSegment call
     * made before the response arrives works on an empty list.
     */
    private var _fullEmployeeList: ArrayList<Employee> = arrayListOf()
    private var _segmentedEmployeeList: ArrayList<Employee> = arrayListOf()
    private var _searchQuery: String? = null
    /**
     * Kept so that a fresh response is segmented with the last chosen type. It is fitness until
     * setSegment is called.
     */
    private var _segment: EmployeeServiceType = EmployeeServiceType.fitness

    private val _gym = MutableLiveData<SimpleData>()
    val gym: LiveData<SimpleData> get() = _gym

    private val _filteredEmployeeList = MutableLiveData<ArrayList<Employee>>()
    val filteredEmployeeList: LiveData<ArrayList<Employee>> get() = _filteredEmployeeList

    private val _employeeTags = MutableLiveData<ArrayList<Tag>>()
    val employeeTags: LiveData<ArrayList<Tag>> get() = _employeeTags

    private val _canSelectGym = MutableLiveData<Boolean>()
    val canSelectGym: LiveData<Boolean> get() = _canSelectGym

    private val _showGymPicker = MutableLiveData<Boolean>()
    val showGymPicker: LiveData<Boolean> get() = _showGymPicker

    private val _selectedEmployee = MutableLiveData<Employee>()
    val selectedEmployee: LiveData<Employee> get() = _selectedEmployee

    private val _markAvailableTipPosition = MutableLiveData<Int>()
    val markAvailableTipPosition: LiveData<Int> get() = _markAvailableTipPosition

    /**
     * Gym selection stays allowed until disableGymSelection is called.
     */
    init {
        _canSelectGym.value = true
    }

    fun setGym(gym: SimpleData?) {
        _gym.value = gym
        loadData()
    }

    fun setSelectedEmployee(employee: Employee) {
        _selectedEmployee.value = employee
    }

    fun loadData() {
        _fullEmployeeList = arrayListOf()
        // With no gym set, no request is made and the loading flags are left unchanged.
        _gym.value?.let {
            isLoading.set(true)
            isEmpty.set(false)
            val requestObject = EmployeesListRequestObject(it.uid)
            val listType = object : TypeToken<ArrayList<Employee>>() {}.type
            App.requestQueue.add(ApiRequest(
                getApplication(),
                RequestType.EmployeeList,
                listType,
                requestObject,
                Response.Listener { response: ArrayList<Employee> ->
                    isLoading.set(false)
                    // isEmpty reflects the whole response, not the segment or the filters, so a
                    // non-empty response can still give an empty filtered list.
                    if (response.count() == 0) isEmpty.set(true)
                    _fullEmployeeList = response
                    setSegment(_segment)
                }, errorListener
            ))
        }
    }

    fun navigated() {
        // Reset after navigating so that the same picker or employee event is not handled again.
        _showGymPicker.value = null
        _selectedEmployee.value = null
    }

    private fun generateEmployeeTags(employeeList: ArrayList<Employee>) {
        // Each category becomes an unselected tag, so regenerating drops any earlier selection.
        // Employees with a null categoryList add nothing, and distinct relies on Tag equality to
        // merge repeated service kinds.
        _employeeTags.value = ArrayList(employeeList
            .mapNotNull { it.categoryList?.map { category -> Tag(category.serviceKind, 0, 0, false) } }
            .flatten()
            .distinct())
    }

    fun filterList() {
        // Starts from the segment list itself. If no filter applies, that same instance is
        // published.
        var filteredTrainerList = _segmentedEmployeeList

        val employeeTags = _employeeTags.value
        // With no tag selected, tag filtering is skipped. For example, with tags A and B and only
        // B selected, only employees having a B category are kept.
        if (employeeTags != null && employeeTags.any { it.isSelected }) {
            filteredTrainerList = ArrayList(filteredTrainerList.filter {
                it.categoryList?.any {
                    employeeTags.any { tag ->
                        tag.isSelected && it.serviceKind == tag.tag
                    }
                } == true
            })
        }

        if (!_searchQuery.isNullOrEmpty()) {
            filteredTrainerList = ArrayList(filteredTrainerList.filter {
                // Case-insensitive substring match in the default locale. For example, the query
                // "an" keeps first name "Anna" or last name "Ivanov".
                it.firstName.toLowerCase(Locale.getDefault())
                    .contains(_searchQuery!!.toLowerCase(Locale.getDefault())) ||
                        it.lastName.toLowerCase(Locale.getDefault())
                            .contains(_searchQuery!!.toLowerCase(Locale.getDefault()))
            })
        }

        _filteredEmployeeList.value = filteredTrainerList
    }

    fun setSearchQuery(query: String?) {
        _searchQuery = query
        filterList()
    }

    /**
     * The order matters: segment first, then tags built from the segment, then filterList, which
     * reads the newly generated tags.
     */
    fun setSegment(segment: EmployeeServiceType) {
        _segment = segment
        _segmentedEmployeeList = ArrayList(_fullEmployeeList.filter {
            it.categoryList?.any { it.serviceType == _segment } == true
        })
        generateEmployeeTags(_segmentedEmployeeList)
        filterList()
    }

    fun disableGymSelection() {
        _canSelectGym.value = false
    }

    fun showGymPicker(view: View?) {
        _showGymPicker.value = true
    }

    override fun onCleared() {
        _fullEmployeeList.clear()
        super.onCleared()
    }
}
