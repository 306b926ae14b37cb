/*
 * Drives a phone sign-in screen. It holds the selected chain, country code and input mask, sends
 * the sign-in request through the app's shared request queue, and signals navigation through
 * fragmentType. Every change that can affect submission (chain, country code, mask completeness,
 * rules checkbox, loading, retry timer) ends in changeSignInButtonState, which recomputes
 * sendButtonEnabled. Navigation and the country-code popup are one-shot events: they are set here
 * and cleared by the view through navigated or countryCodePopupShowed.
 */
package ru.galvofen.customer.screens.signin

import android.app.Application
import android.os.CountDownTimer
import android.view.View
import android.widget.CompoundButton
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.volley.Response
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.galvofen.customer.App
import ru.galvofen.customer.models.Auth
import ru.galvofen.customer.models.AuthRequest
import ru.galvofen.customer.models.Chain
import ru.galvofen.customer.models.CountryCode
import ru.galvofen.customer.navigation.FragmentType
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.screens.BaseViewModel
import ru.galvofen.customer.utils.toNumbersOnly

class SignInViewModel(app: Application) : BaseViewModel(app) {
    private val _chain = MutableLiveData<Chain>()
    private val _timeToRetryString = MutableLiveData<String>()
    private val _countryCodeList = MutableLiveData<ArrayList<CountryCode>>()
    private val _countryCode = MutableLiveData<String>()
    private val _mask = MutableLiveData<String>()
    private val _formattedPhoneNumberWithCode = MutableLiveData<String>()
    private val _showCountryCodePopup = MutableLiveData<Boolean>()
    private val _fragmentType = MutableLiveData<FragmentType>()

    val phoneNumber = MutableLiveData<String>()
    val sendButtonEnabled = ObservableBoolean(true)
    val rulesChecked = ObservableBoolean(false)
    val isTimerRunning = ObservableBoolean(false)
    /**
     * A plain field rather than an observable, so it is written only by setIsMaskFilled and read
     * only by changeSignInButtonState.
     */
    private var isMaskFilled = false

    val chain: LiveData<Chain>
        get() = _chain
    val timeToRetryString: LiveData<String>
        get() = _timeToRetryString
    val countryCodeList: LiveData<ArrayList<CountryCode>>
        get() = _countryCodeList
    val countryCode: LiveData<String>
        get() = _countryCode
    val mask: LiveData<String>
        get() = _mask
    val formattedPhoneNumberWithCode: LiveData<String>
        get() = _formattedPhoneNumberWithCode
    val showCountryCodePopup: LiveData<Boolean>
        get() = _showCountryCodePopup
    val fragmentType: LiveData<FragmentType>
        get() = _fragmentType

    init {
        _countryCodeList.value = arrayListOf()
        // If no chain loads, chain stays unset, so the first button-state check disables sending.
        Chain.load(getApplication())?.let { setChain(it) }
        changeSignInButtonState()
    }

    /**
     * Also applies the chain's country code and mask when the chain carries one, so a stored chain
     * can prefill the phone field.
     */
    fun setChain(chain: Chain) {
        _chain.value = chain
        chain.countryCode?.let { setCountryCode(it) }
    }

    fun obtainCountryCodeList(view: View) {
        // Loading is raised before the request so the button is disabled while it runs. Both
        // listeners lower it again and recompute the button state.
        isLoading().set(true)
        changeSignInButtonState()
        val type = object : TypeToken<ArrayList<CountryCode>>() {}.type

        val request = ApiRequest(
            getApplication(),
            RequestType.CountryCode,
            type,
            null,
            Response.Listener<ArrayList<CountryCode>> {
                isLoading().set(false)
                changeSignInButtonState()
                _countryCodeList.value = it
                // Raising the flag only after the list arrives means the popup never opens on an
                // empty or stale list.
                _showCountryCodePopup.value = true
            },
            Response.ErrorListener {
                isLoading().set(false)
                changeSignInButtonState()
                setErrorMessage(it.message)
            }
        )
        App.requestQueue.add(request)
    }

    fun signIn(view: View) {
        // Repeated taps while a request is in flight are ignored. Each later guard posts an error
        // and returns before any network call.
        if (isLoading().get()) {
            return
        }

        if (_countryCode.value.isNullOrEmpty()) {
            setErrorMessage("Country code not selected")
            return
        }

        val phone = phoneNumber.value?.toNumbersOnly()
        if (phone.isNullOrEmpty()) {
            setErrorMessage("Phone is empty")
            return
        }

        val code = _chain.value?.code ?: run {
            setErrorMessage("Chain is not selected")
            return
        }

        isLoading().set(true)
        changeSignInButtonState()
        // The request uses the bare code joined to the toNumbersOnly result, while the displayed
        // version keeps the user's typed text with a space after the code.
        val phoneNumberWithCode = "${_countryCode.value}${phone}"
        _formattedPhoneNumberWithCode.value = "${_countryCode.value} ${phoneNumber.value}"
        val requestBodyObject = AuthRequest(phoneNumberWithCode, code)
        val type = object : TypeToken<Auth>() {}.type

        val request = ApiRequest(
            getApplication(),
            RequestType.SignIn,
            type,
            requestBodyObject,
            Response.Listener<Auth> {
                isLoading().set(false)
                changeSignInButtonState()

                // The result is compared case-insensitively, so "OK" and "ok" both lead to phone
                // confirmation. A retryTime is still applied when the result is not ok.
                if (it.result?.lowercase(Locale.getDefault()) == "ok") {
                    _fragmentType.value = FragmentType.PhoneConfirmation
                }

                it.retryTime?.let { time ->
                    setCountDownTimer(time)
                }
            },
            Response.ErrorListener {
                isLoading().set(false)
                changeSignInButtonState()
                setErrorMessage(it.message)
            }
        )
        App.requestQueue.add(request)
    }

    fun navigated() {
        // Clearing the event stops an observer from navigating again when it re-subscribes.
        _fragmentType.value = null
    }

    fun setCountryCode(countryCode: CountryCode) {
        _countryCode.value = countryCode.code
        _mask.value = countryCode.mask
    }

    fun navigateToSignUp(view: View) {
        _fragmentType.value = FragmentType.SignUp
    }

    fun navigateToPasswordRestore(view: View) {
        _fragmentType.value = FragmentType.PasswordRestore
    }

    private fun setCountDownTimer(time: Int) {
        isTimerRunning.set(true)
        changeSignInButtonState()
        // The time is in seconds. For example, 90 gives 90000 ms, and the timer ticks every second
        // with the remaining time shown as minutes and seconds.
        val millisInFuture = (time * 1000).toLong()
        val formatter = SimpleDateFormat("mm:ss", Locale.getDefault())
        val countDownTimer = object : CountDownTimer(millisInFuture, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val date = Date(millisUntilFinished)
                _timeToRetryString.value = formatter.format(date)
            }

            override fun onFinish() {
                // Only here does the timer release its hold on the send button.
                isTimerRunning.set(false)
                changeSignInButtonState()
            }
        }

        countDownTimer.start()
    }

    fun countryCodePopupShowed() {
        // Clearing the event keeps the popup from reopening when the observer re-subscribes.
        _showCountryCodePopup.value = null
    }

    fun changeSignInButtonState() {
        // Sending is enabled only when a chain and country code are set, the mask is filled, the
        // rules are accepted, nothing is loading and no retry countdown is running.
        if (chain.value == null
            || countryCode.value == null
            || !isMaskFilled
            || !rulesChecked.get()
            || isLoading().get()
            || isTimerRunning.get()
        ) {
            sendButtonEnabled.set(false)
        } else {
            sendButtonEnabled.set(true)
        }
    }

    /**
     * The signature matches CompoundButton's checked-change listener, so it can be bound directly
     * from layout.
     */
    fun onRulesChecked(buttonView: CompoundButton, isChecked: Boolean) {
        rulesChecked.set(isChecked)
        changeSignInButtonState()
    }

    fun setIsMaskFilled(isFilled: Boolean) {
        isMaskFilled = isFilled
        changeSignInButtonState()
    }
}
