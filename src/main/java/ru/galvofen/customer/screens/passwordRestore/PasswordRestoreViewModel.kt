/*
 * Holds the state of the password-restore screen and sends the restore request through Volley. The
 * chain and its single country code come from Chain.load at creation or from setSelectedChain, and
 * setPhoneMask records the chosen code and its mask. restorePassword validates the code and phone,
 * joins them and queues an ApiRequest on App.requestQueue. A reply with users is published for
 * account selection, after which setUserUid resends with that uid; a reply with result "active"
 * fires eventSmsSent.
 */
package ru.galvofen.customer.screens.passwordRestore

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.volley.Response
import com.google.gson.reflect.TypeToken
import ru.galvofen.customer.App
import ru.galvofen.customer.models.Chain
import ru.galvofen.customer.models.CountryCode
import ru.galvofen.customer.models.RestorePasswordRequest
import ru.galvofen.customer.models.RestorePasswordResult
import ru.galvofen.customer.models.SimpleData
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.utils.toNumbersOnly

/**
 * Класс представления данных по запросу нового пароля
 */
class PasswordRestoreViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Null until an account is picked; afterwards it goes into every later request.
     */
    private var _userUid: String? = null
    private val _chain: MutableLiveData<Chain> = MutableLiveData()
    /**
     * Holds at most one entry, the chain's own country code, and is null when there is no chain or
     * it has no code.
     */
    private val _countryCodeList: MutableLiveData<ArrayList<CountryCode>> = MutableLiveData()
    private val _mask: MutableLiveData<String> = MutableLiveData()
    private val _countryCode: MutableLiveData<CountryCode> = MutableLiveData()
    private val _users: MutableLiveData<ArrayList<SimpleData>> = MutableLiveData()
    private val _errorMessage: MutableLiveData<String> = MutableLiveData()
    private val _eventSmsSent: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * True while a request is in flight and reset in both response listeners; restorePassword
     * refuses to start while it is set.
     */
    val isLoading: ObservableBoolean = ObservableBoolean(false)
    val phoneNumber: MutableLiveData<String> = MutableLiveData()
    val chain: LiveData<Chain>
        get() = _chain
    val countryCodeList: LiveData<ArrayList<CountryCode>>
        get() = _countryCodeList
    val mask: LiveData<String>
        get() = _mask
    val countryCode: LiveData<CountryCode>
        get() = _countryCode
    val users: LiveData<ArrayList<SimpleData>>
        get() = _users
    val errorMessage: LiveData<String>
        get() = _errorMessage
    val eventSmsSent: LiveData<Boolean>
        get() = _eventSmsSent

    init {
        // Chain.load may give null, in which case both the chain and the code list stay empty.
        _chain.value = Chain.load(getApplication())
        _countryCodeList.value = _chain.value?.countryCode?.let { arrayListOf(it) }
    }

    /**
     * Метод, выполняющий запрос новго пароля
     * @param view представление, в котором произошло событие
     */
    fun restorePassword(view: View? = null) {
        if (isLoading.get()) return
        val countryCode: String? = countryCode.value?.code
        if (countryCode.isNullOrEmpty()) {
            _errorMessage.value = "Country code not selected"
        } else {
            // The entered text goes through toNumbersOnly before the emptiness check.
            val phone = phoneNumber.value?.toNumbersOnly()
            if (phone.isNullOrEmpty()) {
                _errorMessage.value = "Phone is empty"
            } else {
                // E.g. code "7" and phone "9001112233" give "79001112233".
                val fullPhone = "$countryCode$phone"
                // Without a chain the method ends here, with no request and no message.
                if (fullPhone.isNotEmpty() && chain.value != null) {
                    isLoading.set(true)
                    val type = object : TypeToken<RestorePasswordResult>() {}.type
                    // Built only when the chain has a code; otherwise a null body is passed to
                    // ApiRequest.
                    val jsonRequest: RestorePasswordRequest? = _chain.value?.code?.let {
                        RestorePasswordRequest(this._userUid, fullPhone, it)
                    }
                    val request: ApiRequest<RestorePasswordResult> = ApiRequest(getApplication(),
                            RequestType.RestorePassword, type, jsonRequest,
                            successListener@ Response.Listener { response ->
                                isLoading.set(false)
                                // A non-empty user list takes priority over result. Any other
                                // result with no users only clears the loading flag.
                                if (response.users != null && response.users.size > 0)
                                    setUsers(response.users)
                                else if (response.result == "active")
                                    _eventSmsSent.value = true
                            },
                            Response.ErrorListener { error ->
                                isLoading.set(false)
                                // An error with no message clears loading but shows nothing.
                                error.message?.let {
                                    _errorMessage.value = it
                                }
                            })
                    App.requestQueue.add(request)
                }
            }
        }
    }

    /**
     * Назначение сети для восстановлени пароля
     * @param chain сеть
     */
    fun setSelectedChain(chain: Chain) {
        _chain.value = chain
        // Replaces the code list for the new chain but leaves _countryCode and _mask as they were
        // until the spinner selects again.
        _countryCodeList.value = chain.countryCode?.let { arrayListOf(it) }
    }

    /**
     * Назначение маски для телефона
     * @param countryCode код страны
     */
    fun setPhoneMask(countryCode: CountryCode) {
        _countryCode.value = countryCode
        _mask.value = countryCode.mask
    }

    /**
     * Назначение списка аккаунтов для выбора
     * @param users список аккаунтов
     */
    private fun setUsers(users: ArrayList<SimpleData>) {
        _users.value = users
    }

    /**
     * Назначение пользовательского uid
     * @param userUid пользовательский uid
     */
    fun setUserUid(userUid: String) {
        this._userUid = userUid
        // Re-runs every check in restorePassword, now with the uid included.
        restorePassword()
    }

    /**
     * Сброс диалога с ошибкой
     */
    fun errorDialogShowed() {
        // Null means nothing to show for the fragment's error observer.
        _errorMessage.value = null
    }

}
