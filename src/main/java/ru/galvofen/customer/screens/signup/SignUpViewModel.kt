/*
 * Holds the sign-up form state and exposes it as read-only LiveData backed by private mutable
 * fields. The chain is loaded at creation, and the country code list starts with one "+7" entry
 * until obtainMaskList replaces it from the network. signUp checks chain, country code, phone and
 * rules, in that order. The first failure is emitted as errorMessage; if all pass, the code and
 * digits are emitted as phoneToConfirm. Both values are one-shot events that the screen clears
 * through errorDialogShowed and navigatedToPhoneConfirmation.
 */
package ru.galvofen.customer.screens.signup

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.volley.VolleyError
import com.google.gson.reflect.TypeToken
import ru.galvofen.customer.App
import ru.galvofen.customer.models.Chain
import ru.galvofen.customer.models.CountryCode
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.utils.toNumbersOnly

class SignUpViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * True only while obtainMaskList's request is in flight; signUp does nothing meanwhile.
     */
    val isLoading = ObservableBoolean(false)
    val rulesChecked = ObservableBoolean(false)
    /**
     * Holds the masked text as typed; signUp filters it with toNumbersOnly before use.
     */
    val phoneNumber = MutableLiveData<String>()

    val chain: LiveData<Chain> get() = _chain
    /**
     * Holds null if Chain.load returns nothing, which signUp reports as "Chain is not selected".
     */
    private val _chain = MutableLiveData<Chain>().apply { value = Chain.load(getApplication()) }

    val countryCodeList: LiveData<ArrayList<CountryCode>?> get() = _countryCodeList
    private val _countryCodeList = MutableLiveData<ArrayList<CountryCode>?>().apply {
        val countryCodes: ArrayList<CountryCode> = ArrayList()
        countryCodes.add(CountryCode("+7", "(###)###-##-##"))
        value = countryCodes
    }

    val mask: LiveData<String> get() = _mask
    private val _mask = MutableLiveData<String>()

    val countryCode: LiveData<CountryCode> get() = _countryCode
    private val _countryCode = MutableLiveData<CountryCode>()

    val errorMessage: LiveData<String?> get() = _errorMessage
    private val _errorMessage = MutableLiveData<String?>()

    val phoneToConfirm: LiveData<String?> get() = _phoneToConfirm
    private val _phoneToConfirm = MutableLiveData<String?>()

    fun setChain(chain: Chain) {
        _chain.value = chain
        // A chain without a country code keeps the current code and mask.
        chain.countryCode?.let { setCountryCode(it) }
    }

    fun setCountryCode(countryCode: CountryCode) {
        _countryCode.value = countryCode
        // Posting the mask makes the screen clear the phone field and apply the new format.
        _mask.value = countryCode.mask
    }

    fun obtainMaskList() {
        isLoading.set(true)
        val type = object : TypeToken<ArrayList<CountryCode>>() {}.type
        val request = ApiRequest<ArrayList<CountryCode>>(getApplication(), RequestType.CountryCode, type,
                null,
                { response: ArrayList<CountryCode>? ->
                    isLoading.set(false)
                    // A null response is stored, but the screen ignores it and keeps its current
                    // list.
                    _countryCodeList.value = response
                }, { error: VolleyError ->
            isLoading.set(false)
            // A null error message leaves errorMessage null, so no dialog appears.
            _errorMessage.value = error.message
        })
        App.requestQueue.add(request)
    }

    fun signUp(view: View) {
        if (isLoading.get()) return
        if (chain.value?.code == null) {
            _errorMessage.value = "Chain is not selected"
            return
        }
        val code: String? = countryCode.value?.code
        if (code.isNullOrEmpty()) {
            _errorMessage.value = "Country code not selected"
            return
        }
        val phone = phoneNumber.value?.toNumbersOnly()
        if (phone.isNullOrEmpty()) {
            _errorMessage.value = "Phone is empty"
            return
        }
        if (!rulesChecked.get()) {
            _errorMessage.value = "Rules not checked"
            return
        }
        // Code "+7" and filtered phone "9123456789" produce "+79123456789".
        _phoneToConfirm.value = "$code$phone"
    }

    fun errorDialogShowed() {
        _errorMessage.value = null
    }

    fun navigatedToPhoneConfirmation() {
        _phoneToConfirm.value = null
    }
}
