/*
 * Loads the employees available for booking at a gym and narrows them in three stages: by
 * service-type segment, by selected category tags, then by a name search. The response callback
 * stores the full list and calls setSegment, which rebuilds the tags from the segment's employees
 * and calls filterList, so every change ends by republishing filteredEmployeeList. The segment and
 * query stay in fields and tag selection is read from employeeTags, so each stage reuses the
 * latest values of the others. showEmployeeInfo sets employeeId as a navigation event and
 * navigated clears it.
 */
package ru.galvofen.customer.screens.employee.employeePicker

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.reflect.TypeToken

import java.util.Locale

import ru.galvofen.customer.App
import ru.galvofen.customer.models.Employee
import ru.galvofen.customer.models.EmployeeListForBooking
import ru.galvofen.customer.models.EmployeeServiceType
import ru.galvofen.customer.models.Tag
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.screens.BaseViewModel

class EmployeePickerViewModel(
    application: Application,
    val gymUid: String,
    val employeeUid: String?,
    val serviceUid: String?,
    val dateString: String?
) : BaseViewModel(application) {
    private var _fullEmployeeList: ArrayList<Employee> = ArrayList()
    private var _segmentedEmployeeList: ArrayList<Employee> = ArrayList()
    private var _searchQuery: String? = null
    private var _segment: EmployeeServiceType = EmployeeServiceType.fitness

    private val _filteredEmployeeList = MutableLiveData<ArrayList<Employee>>()
    val filteredEmployeeList: LiveData<ArrayList<Employee>>
        get() = _filteredEmployeeList

    private val _employeeTags = MutableLiveData<ArrayList<Tag>>()
    val employeeTags: LiveData<ArrayList<Tag>>
        get() = _employeeTags

    private val _employeeId = MutableLiveData<String?>()
    val employeeId: LiveData<String?>
        get() = _employeeId

    init {
        loadData()
    }

    fun loadData() {
        isLoading().set(true)
        isEmpty().set(false)
        val params = EmployeeListForBooking(
            gymUid,
            serviceUid,
            dateString
        )
        // The TypeToken keeps the generic element type so the response can be parsed as a list of
        // Employee.
        val type = object : TypeToken<ArrayList<Employee?>?>() {}.type
        val request = ApiRequest<ArrayList<Employee>>(
            getApplication(),
            RequestType.EmployeeListForBooking,
            type,
            params,
            { result ->
                isLoading().set(false)
                // An empty result raises the empty flag but is still stored and segmented, so the
                // displayed lists are cleared too.
                if (result.size == 0) {
                    isEmpty().set(true)
                }
                _fullEmployeeList = result
                // Re-applying the current segment sends fresh data through the segment, tag and
                // search stages.
                setSegment(_segment)
            },
            errorListener
        )
        App.requestQueue.add(request)
    }

    private fun generateEmployeeTags(employeeList: ArrayList<Employee>) {
        // Employees with a null categoryList add no tags, and distinct drops repeats according to
        // Tag's equality.
        _employeeTags.value = ArrayList(employeeList
            .mapNotNull { employee ->
                employee.categoryList
                    ?.map { category ->
                        Tag(category.serviceKind, 0, 0, false)
                    }
            }.flatten().distinct())
    }

    fun filterList() {
        var tempFilterList = _segmentedEmployeeList
        val tags = employeeTags.value
        // Tags combine as OR: an employee stays if any of its categories matches any selected tag.
        // With no tag selected, this step is skipped.
        if (tags?.any { it.isSelected } == true) {
            tempFilterList = ArrayList(tempFilterList.filter { employee ->
                employee.categoryList?.any { category ->
                    tags.any { tag ->
                        tag.isSelected && category.serviceKind == tag.tag
                    }
                } ?: false
            })

        }
        // A null or empty query leaves the list as it is. Otherwise it is a case-insensitive
        // substring match on the first or last name, so "iva" keeps "Ivanov".
        _searchQuery?.let {
            if (it.isNotEmpty()) {
                tempFilterList = ArrayList(tempFilterList.filter { employee ->
                    employee.firstName.lowercase(Locale.getDefault())
                        .contains(it.lowercase(Locale.getDefault())) ||
                            employee.lastName.lowercase(Locale.getDefault())
                                .contains(it.lowercase(Locale.getDefault()))

                })
            }
        }

        _filteredEmployeeList.value = tempFilterList
    }

    fun setSearchQuery(query: String?) {
        _searchQuery = query
        filterList()
    }

    fun setSegment(segment: EmployeeServiceType) {
        _segment = segment
        // Only employees with at least one category whose serviceType equals the segment are kept.
        // A null categoryList excludes the employee.
        _segmentedEmployeeList = ArrayList(_fullEmployeeList
            .mapNotNull { employee ->
                if (employee.categoryList?.any { category ->
                        category.serviceType == _segment
                    } == true) employee else null
            })
        generateEmployeeTags(_segmentedEmployeeList)
        filterList()
    }

    fun showEmployeeInfo(employeeId: String) {
        _employeeId.value = employeeId
    }

    fun navigated() {
        // Clearing the value after navigation stops an observer from navigating again when it
        // observes the same value.
        _employeeId.value = null
    }

}
