/*
 * Holds the phone confirmation state: it sends the entered code to the server, stores the returned
 * token and picks the next step from the response. Outcomes are exposed as LiveData that the
 * fragment consumes and then clears with navigated(). It also resends the SMS by repeating the
 * sign-in request, and it runs a countdown that disables the send button until a retry is allowed.
 * It registers itself as the OTP listener of an SmsBroadcastReceiver, so a retrieved code lands in
 * smsCode.
 */
package ru.galvofen.customer.screens.phoneConfirmation

import android.app.Application
import android.os.CountDownTimer
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.android.volley.Response

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import ru.galvofen.customer.App
import ru.galvofen.customer.broadcasts.SmsBroadcastReceiver
import ru.galvofen.customer.models.Auth
import ru.galvofen.customer.models.AuthRequest
import ru.galvofen.customer.models.Chain
import ru.galvofen.customer.models.PhoneConfirmation
import ru.galvofen.customer.models.PhoneConfirmationRequestObject
import ru.galvofen.customer.models.Profile
import ru.galvofen.customer.navigation.FragmentType
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.screens.BaseViewModel
import ru.galvofen.customer.utils.Prefs
import ru.galvofen.customer.utils.toJsonString
import ru.galvofen.customer.utils.toNumbersOnly

class PhoneConfirmationViewModel(application: Application, val phone: String?): BaseViewModel(application),
    SmsBroadcastReceiver.OTPReceiveListener {

    private val broadcastReceiver = SmsBroadcastReceiver()

    /**
     * confirm() reads this value, onOTPReceived writes it, and it is cleared to empty after a
     * failed confirmation.
     */
    val smsCode = MutableLiveData<String>()

    private val _phoneToConfirm = MutableLiveData<String?>()
    val phoneToConfirm: LiveData<String?> get() = _phoneToConfirm

    private val _smsCodeConfirmed = MutableLiveData<Boolean>()
    val smsCodeConfirmed: LiveData<Boolean> get() = _smsCodeConfirmed

    private val _startSmsRetriever = MutableLiveData<Boolean>()
    val startSmsRetriever: LiveData<Boolean> get() = _startSmsRetriever

    private val _userListJson = MutableLiveData<String?>()
    val userListJson: LiveData<String?> get() = _userListJson

    private val _timeToRetryString = MutableLiveData<String>()
    val timeToRetryString: LiveData<String> get() = _timeToRetryString

    private val _fragmentType = MutableLiveData<FragmentType>()
    val fragmentType: LiveData<FragmentType> get() = _fragmentType

    /**
     * This is false while the resend countdown runs.
     */
    val sendButtonEnabled = ObservableBoolean(true)

    init {
        _phoneToConfirm.value = phone
        // True at creation, so the fragment starts a retriever for the first SMS.
        _startSmsRetriever.value = true
        broadcastReceiver.initOTPListener(this)
    }

    fun confirm() {
        // This blocks a second submission while a request is pending.
        if (isLoading().get()) return
        // If smsCode is null, nothing is sent and loading is never set.
        smsCode.value?.let {
            isLoading().set(true)
            val param = PhoneConfirmationRequestObject(it)
            val apiRequest = ApiRequest(getApplication(),
                RequestType.PhoneConfirmation, PhoneConfirmation::class.java, param,
                Response.Listener<PhoneConfirmation> { response ->
                    isLoading().set(false)
                    // The token is stored before branching, so every successful response keeps it.
                    Prefs.setToken(response.token)
                    // For example, a list of two users sets userListJson and leads to account
                    // selection; in that case the profile is neither saved nor checked.
                    if (response.userList != null && response.userList.size > 0) {
                        _userListJson.value = response.userList.toJsonString()
                    } else {
                        // The profile is saved first; missingPersonalData then routes to
                        // PersonalData, and any other status counts as confirmed.
                        response.userProfile.save(getApplication())
                        if (response.userProfile.status == Profile.ProfileState.missingPersonalData) {
                            _fragmentType.value = FragmentType.PersonalData
                        } else {
                            _smsCodeConfirmed.value = true
                        }
                    }
                },
                Response.ErrorListener { error ->
                    isLoading().set(false)
                    // Emptying the code lets the user retype it.
                    smsCode.value = ""
                    setErrorMessage(error.message)
                })
            App.requestQueue.add(apiRequest)
        }
    }

    /**
     * All one-shot outcomes and the error message are reset, so later observers see null or false
     * and do nothing.
     */
    fun navigated() {
        _fragmentType.value = null
        _smsCodeConfirmed.value = false
        _userListJson.value = null
        setErrorMessage(null)
    }

    override fun onOTPReceived(otp: String) {
        // This only stores the code; confirm() is not called here.
        smsCode.value = otp
    }

    /**
     * A retriever timeout is ignored, and manual entry still works.
     */
    override fun onOTPTimeOut() {

    }

    /**
     * The SMS is resent by repeating the sign-in request, which needs a saved chain code and a
     * phone number; without them, only the loading flag is cleared.
     */
    fun retrySendSms(clickedView: View) {
        isLoading().set(true)
        val chain = Chain.load(getApplication())
        val channelCode = chain?.code
        val phone = phoneToConfirm.value?.toNumbersOnly()
        // A digits-only value such as 79001234567 becomes +79001234567, and a value that already
        // starts with "+" is kept as it is.
        val normPhone = if (phone != null && !phone.startsWith("+")) "+$phone" else phone
        if (!normPhone.isNullOrEmpty() && channelCode != null) {
            val param = AuthRequest(normPhone, channelCode)
            val apiRequest = ApiRequest(getApplication(),
                RequestType.SignIn, Auth::class.java, param,
                Response.Listener<Auth> { response ->
                    isLoading().set(false)
                    // A new SMS is on its way, so the retriever is started again.
                    _startSmsRetriever.value = true
                    // Without retryTime, no countdown runs and the send button stays enabled.
                    response.retryTime?.let {
                        setCountDownTimer(it)
                    }
                },
                errorListener)
            App.requestQueue.add(apiRequest)
        } else {
            isLoading().set(false)
        }
    }

    /**
     * time is in seconds: 90 gives a 90000 ms timer that ticks every second, with the first tick
     * showing about "01:30".
     */
    private fun setCountDownTimer(time: Int) {
        sendButtonEnabled.set(false)
        val dateFormat: SimpleDateFormat = SimpleDateFormat("mm:ss", Locale.getDefault())
        object: CountDownTimer((time * 1000).toLong(), 1000) {
            override fun onTick(p0: Long) {
                val date = Date(p0)
                _timeToRetryString.value = dateFormat.format(date)
            }

            override fun onFinish() {
                // Sending is allowed again once the countdown ends.
                sendButtonEnabled.set(true)
            }
        }.start()
    }


}
