/*
 * Holds the form state for registering a new customer and submits it. The profile is edited in
 * place and then reassigned to itself so that observers are notified. next validates the required
 * fields first and publishes the list of missing ones. Only when none are missing does it convert
 * the profile to a request, attach the chosen relation type and queue it. On success the returned
 * uid is written onto the profile and the whole response is published through newCustomer.
 */
package ru.galvofen.customer.screens.membership.customerPicker.customerRegistration

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.galvofen.customer.App
import ru.galvofen.customer.models.NewCustomerRequestObject
import ru.galvofen.customer.models.NewCustomerRequestResponse
import ru.galvofen.customer.models.Profile
import ru.galvofen.customer.models.RelationType
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.screens.BaseViewModel
import ru.galvofen.customer.utils.DateTime

class CustomerRegistrationViewModel(application: Application): BaseViewModel(application) {
    val profile = MutableLiveData<Profile>()

    private val _requiredEmptyFields = MutableLiveData<ArrayList<RequiredFields>>()
    private val _newCustomer = MutableLiveData<NewCustomerRequestResponse>()
    private val _relationType = MutableLiveData<RelationType>()

    init {
        profile.value = Profile.default()
        _requiredEmptyFields.value = ArrayList()
    }

    val requiredEmptyFields: LiveData<ArrayList<RequiredFields>> get() = _requiredEmptyFields
    val newCustomer: LiveData<NewCustomerRequestResponse> get() = _newCustomer
    val relationType: LiveData<RelationType> get() = _relationType

    /**
     * Changing a field inside the object does not notify LiveData observers; the self-assignment
     * re-emits the same instance so the form redraws.
     */
    fun setGender(gender: Profile.Gender) {
        profile.value?.gender = gender
        profile.value = profile.value
    }
    fun setBirthday(birthday: DateTime) {
        profile.value?.birthday = birthday
        profile.value = profile.value
    }

    fun next() {
        if (checkInputs()) {
            addNewCustomer()
        }
    }

    private fun addNewCustomer() {
        // If the profile is null or its conversion yields null, no request is sent and the loading
        // flag stays untouched.
        profile.value?.toNewCustomerRequestObject()?.also {
            isLoading().set(true)
            // The relation is read at submit time, so setRelationType must run before next for it
            // to be included; if it never ran, the relation is null.
            it.relation = relationType.value
            val request: ApiRequest<NewCustomerRequestResponse> = ApiRequest(
                context = getApplication(),
                requestType = RequestType.AddNewCustomer,
                responseObjectType = NewCustomerRequestResponse::class.java,
                requestBodyObject = it,
                listener = { result ->
                    isLoading().set(false)
                    profile.value?.uid = result.uid
                    _newCustomer.value = result },
                errorListener = getErrorListener())
            App.requestQueue.add(request)
        }
    }

    /**
     * The same list is cleared in place and re-emitted at the end, so the view sees exactly the
     * fields missing on this attempt. Every check runs, so all missing fields are reported at
     * once.
     */
    private fun checkInputs(): Boolean {
        _requiredEmptyFields.value?.clear()

        // With no profile the emitted list is empty, yet the result is still false, so nothing is
        // submitted.
        if (profile.value == null) {
            _requiredEmptyFields.value = _requiredEmptyFields.value
            return false
        }
        var valid = true
        profile.value!!.also {
            if (it.lastName.isNullOrEmpty()) {
                _requiredEmptyFields.value?.add(RequiredFields.LastName)
                valid = false
            }
            if (it.firstName.isNullOrEmpty()) {
                _requiredEmptyFields.value?.add(RequiredFields.FirstName)
                valid = false
            }
            if (it.birthday == null) {
                _requiredEmptyFields.value?.add(RequiredFields.Birthday)
                valid = false
            }
            if (it.gender == null) {
                _requiredEmptyFields.value?.add(RequiredFields.Gender)
                valid = false
            }
            // A phone is required only when the birthday is at least 192 months (16 years) back.
            // For a birthday 200 months ago, adding 192 months gives a date 8 months in the past,
            // which is <= now, so a null phone is flagged. For a birthday 100 months ago, the
            // check passes without a phone.
            it.birthday?.also { birthday ->
                if (it.phone == null && birthday.addMonth(16 * 12) <= DateTime.now()) {
                    _requiredEmptyFields.value?.add(RequiredFields.Phone)
                    valid = false
                }
            }
        }
        _requiredEmptyFields.value = _requiredEmptyFields.value
        return valid
    }

    fun setRelationType(relationType: RelationType?) {
        _relationType.value = relationType
    }
    enum class RequiredFields {
        LastName,
        FirstName,
        Birthday,
        Gender,
        Phone
    }
}
