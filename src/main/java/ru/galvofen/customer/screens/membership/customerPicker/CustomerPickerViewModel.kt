/*
 * Drives a screen that either picks an existing customer from a list or routes to creating a new
 * one. Two scenario values, member type and search mode, decide what the list holds. Switching
 * either one clears the list, the selection and the input, cancels pending customer requests, and
 * reloads related customers when the mode is connections. Phone or code entry forces the matching
 * search mode and sends a search whose results replace the list. The navigation flags are set by
 * nextClicked or setNewCustomer, and navigated clears them once the view has acted on them.
 */
package ru.galvofen.customer.screens.membership.customerPicker

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import ru.galvofen.customer.App
import ru.galvofen.customer.models.Profile
import ru.galvofen.customer.models.SearchCustomerRequestBody
import ru.galvofen.customer.models.SimpleData
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.screens.BaseViewModel

class CustomerPickerViewModel(application: Application): BaseViewModel(application) {
    private val _memberTypeScenario = MutableLiveData<MemberTypeScenario>()
    private val _searchScenario = MutableLiveData<SearchScenario>()

    private val _profileList = MutableLiveData<ArrayList<SimpleData>>()
    private val _selectedProfile = MutableLiveData<SimpleData>()

    private val _showNewCustomerActivity = MutableLiveData<Boolean>()
    private val _finishWithResult = MutableLiveData<Boolean>()

    val userInput = MutableLiveData<String>()

    /**
     * Starts in existing-customer, find-by-connections mode and fires the related-customers
     * request at construction, so the list is already loading before the view observes it.
     */
    init {
        _profileList.value = ArrayList()

        _memberTypeScenario.value = MemberTypeScenario.OldCustomer
        _searchScenario.value = SearchScenario.FindByConnections
        loadCustomerConnections()
    }

    val memberTypeScenario: LiveData<MemberTypeScenario> get() = _memberTypeScenario
    val searchScenario: LiveData<SearchScenario> get() = _searchScenario
    val profileList: LiveData<ArrayList<SimpleData>> get() = _profileList
    val selectedProfile: LiveData<SimpleData> get() = _selectedProfile
    val showNewCustomerActivity: LiveData<Boolean> get() = _showNewCustomerActivity
    val finishWithResult: LiveData<Boolean> get() = _finishWithResult

    fun setSelectedProfile(profile: SimpleData) { _selectedProfile.value = profile }

    /**
     * Sets the selection before the finish flag, so an observer reacting to finishWithResult
     * already finds the new profile in selectedProfile.
     */
    fun setNewCustomer(profile: SimpleData) {
        _selectedProfile.value = profile
        _finishWithResult.value = true
    }
    /**
     * In existing-customer mode nothing is emitted until a profile is selected; with a null
     * selection the click does nothing.
     */
    fun nextClicked() {
        if (memberTypeScenario.value == MemberTypeScenario.NewCustomer) {
            _showNewCustomerActivity.value = true
        }
        else {
            if (_selectedProfile.value != null) {
                _finishWithResult.value = true
            }
        }
    }

    fun switchMemberTypeScenario(scenario: MemberTypeScenario) {
        _memberTypeScenario.value = scenario
        reset()
        // Reloads only when the search mode is already connections; in phone or code mode the list
        // stays empty until searchCustomer runs.
        if (scenario == MemberTypeScenario.OldCustomer && searchScenario.value == SearchScenario.FindByConnections)
            loadCustomerConnections()
    }
    fun switchSearchScenario(scenario: SearchScenario) {
        _searchScenario.value = scenario
        reset()
        if (scenario == SearchScenario.FindByConnections)
            loadCustomerConnections()
    }
    /**
     * Cancelling by tag drops queued search and related-customer requests, so a late response from
     * the previous mode cannot overwrite the list just cleared here.
     */
    private fun reset() {
        App.requestQueue.cancelAll { it.tag == RequestType.SearchCustomer || it.tag == RequestType.RelatedCustomers }
        _profileList.value = ArrayList()
        _selectedProfile.value = null

        userInput.value = null

        isLoading().set(false)
        isEmpty().set(false)
    }

    /**
     * Both switches run first because each one calls reset, which clears userInput; setting the
     * phone afterwards keeps it for the search. When the mode was connections, the first switch
     * starts a related-customers load, and the second switch's reset cancels it.
     */
    fun setPhone(phone: String) {
        switchMemberTypeScenario(MemberTypeScenario.OldCustomer)
        switchSearchScenario(SearchScenario.FindByPhone)
        userInput.value = phone
        searchCustomer()
    }
    fun setUserCode(userCode: String) {
        switchMemberTypeScenario(MemberTypeScenario.OldCustomer)
        switchSearchScenario(SearchScenario.FindByClientCode)
        userInput.value = userCode
        searchCustomer()
    }

    private fun loadCustomerConnections() {
        isLoading().set(true)
        val request = ApiRequest<ArrayList<SimpleData>>(
            context = getApplication(),
            requestType = RequestType.RelatedCustomers,
            responseObjectType = object: TypeToken<ArrayList<SimpleData>>() {}.type,
            listener = { result ->
                isLoading().set(false)
                isEmpty().set(result.isNullOrEmpty())
                _profileList.value = result
            },
            errorListener = getErrorListener()
        )
        App.requestQueue.add(request)
    }

    /**
     * Sends userInput, or an empty string when it is null. Each returned Profile is mapped to
     * SimpleData with the search name options, and entries that map to null are dropped. The empty
     * flag follows the raw result, not the mapped list.
     */
    fun searchCustomer() {
        isEmpty().set(false)
        isLoading().set(true)
        val request = ApiRequest<ArrayList<Profile>>(
            context = getApplication(),
            requestType = RequestType.SearchCustomer,
            responseObjectType = object: TypeToken<ArrayList<Profile>>() {}.type,
            requestBodyObject = SearchCustomerRequestBody(userInput.value ?: ""),
            listener = { result ->
                isLoading().set(false)
                isEmpty().set(result.isNullOrEmpty())
                _profileList.value = ArrayList(result.mapNotNull { it.toSimpleData(Profile.NameOptions.Search) })
            },
            errorListener = getErrorListener()
        )
        App.requestQueue.add(request)
    }

    /**
     * Resetting both flags to null keeps an observer that re-attaches and receives the last value
     * from repeating the navigation.
     */
    fun navigated() {
        _finishWithResult.value = null
        _showNewCustomerActivity.value = null
    }

    enum class MemberTypeScenario {
        OldCustomer,
        NewCustomer
    }
    enum class SearchScenario {
        FindByConnections,
        FindByPhone,
        FindByClientCode
    }
}
