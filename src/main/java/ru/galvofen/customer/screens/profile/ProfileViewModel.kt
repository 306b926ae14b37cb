/*
 * Holds the profile screen's state as LiveData. It is filled once in init from the profile and
 * local settings loaded through the application. It also exposes one-shot events (navigation,
 * call, email, personal data) that the view acts on and then clears by calling navigated(). User
 * actions either set those event values or send Volley requests through App.requestQueue. Each
 * private MutableLiveData is paired with a read-only LiveData getter, so only this class writes
 * values.
 */
package ru.galvofen.customer.screens.profile

import android.app.Application
import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.volley.Response
import ru.galvofen.customer.App
import ru.galvofen.customer.R
import ru.galvofen.customer.models.ApiCommonResponse
import ru.galvofen.customer.models.LocalSettings
import ru.galvofen.customer.models.Profile
import ru.galvofen.customer.models.SubscribeRequestObject
import ru.galvofen.customer.models.Token
import ru.galvofen.customer.navigation.ActivityType
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.screens.BaseViewModel
import ru.galvofen.customer.utils.FileName
import ru.galvofen.customer.utils.FileUtils
import ru.galvofen.customer.utils.Prefs
import ru.galvofen.customer.utils.toJsonString

class ProfileViewModel(application: Application): BaseViewModel(application) {

    /**
     * Null means no pending navigation. navigated() resets it so that a re-attached observer,
     * which receives the latest value again, does not navigate twice.
     */
    private val _activityType = MutableLiveData<ActivityType?>()
    val activityType: LiveData<ActivityType?> get() = _activityType
    fun navigateTo(activityType: ActivityType) {
        _activityType.value = activityType
    }

    private val _profile = MutableLiveData<Profile>()
    val profile: LiveData<Profile> get() = _profile

    private val _localSettings = MutableLiveData<LocalSettings>()
    val localSettings: LiveData<LocalSettings> get() = _localSettings

    private val _statusIconRes = MutableLiveData<Int>()
    val statusIconRes: LiveData<Int> get() = _statusIconRes

    private val _loggedOut = MutableLiveData<Boolean>()
    val loggedOut: LiveData<Boolean> get() = _loggedOut

    private val _canUpdatePersonalData = MutableLiveData<Boolean>()
    val canUpdatePersonalData: LiveData<Boolean> get() = _canUpdatePersonalData

    private val _birthdayString = MutableLiveData<String>()
    val birthdayString: LiveData<String> get() = _birthdayString

    private val _phoneString = MutableLiveData<String>()
    val phoneString: LiveData<String> get() = _phoneString

    private val _genderString = MutableLiveData<String>()
    val genderString: LiveData<String> get() = _genderString

    private val _callManager = MutableLiveData<Boolean>()
    val callManager: LiveData<Boolean> get() = _callManager

    private val _emailManager = MutableLiveData<Boolean>()
    val emailManager: LiveData<Boolean> get() = _emailManager

    private val _showPersonalData = MutableLiveData<Boolean>()
    val showPersonalData: LiveData<Boolean> get() = _showPersonalData

    private val _darkModeOn = MutableLiveData<Boolean>()
    val darkModeOn: LiveData<Boolean> get() = _darkModeOn
    fun setDarkMode(enabled: Boolean) {
        _darkModeOn.value = enabled
    }

    /**
     * Runs once per instance. The derived strings come from the profile loaded here, so they do
     * not follow later changes made to _profile by changeSubscription.
     */
    init {
        _profile.value = Profile.load(getApplication())
        _localSettings.value = LocalSettings.load(getApplication())
        Log.e("ProfileViewModel", "Profile: ${localSettings.value?.toJsonString()}")
        _statusIconRes.value = R.drawable.ic_trophy_default
        // Each derived field is set only when the profile supplies a value; otherwise that
        // LiveData has no value. The birthday is formatted as two-digit day, full month name and
        // four-digit year.
        _profile.value?.birthday?.let {
                _birthdayString.value = it.toString("dd MMMM yyyy")
        }
        _profile.value?.phone?.let {
            _phoneString.value = it
        }
        _profile.value?.gender?.let {
            // The gender holds a string resource id, which is resolved through the application's
            // resources.
            _genderString.value = getApplication<Application>().getString(it.localizedRes)
        }
        _profile.value?.canUpdatePersonalData?.let {
            _canUpdatePersonalData.value = it
        }
        // The starting flag is read from Prefs; setDarkMode changes only this LiveData.
        _darkModeOn.value = Prefs.darkMode
    }

    fun navigateToLoyalty(view: View) {
        navigateTo(ActivityType.Loyalty)
    }

    /**
     * Clears the four one-shot events after the view has handled them; _loggedOut, _darkModeOn and
     * the data fields are left as they are.
     */
    fun navigated() {
        _activityType.value = null
        _callManager.value = null
        _emailManager.value = null
        _showPersonalData.value = null
    }

    /**
     * Only raises an event. The observer performs the action and must call navigated() afterwards
     * so the event does not fire again.
     */
    fun callManager() {
        _callManager.value = true
    }

    fun emailManager() {
        _emailManager.value = true
    }

    fun logout(view: View) {

        // A sign-out request with no body, whose response is parsed as a Token.
        val request = ApiRequest<Token>(
            getApplication(),
            requestType = RequestType.SignOut,
            responseObjectType = Token::class.java,
            requestBodyObject = null,
            listener = Response.Listener { token ->
                token?.let {
                    // On a non-null response the stored profile is overwritten with the default
                    // profile and the saved token is replaced before observers learn the logout
                    // finished.
                    FileUtils(getApplication())
                        .writeToFile(FileName.Profile, Profile.default().toJsonString())
                    Prefs.token = token.token
                    _loggedOut.value = true
                }
            },
            errorListener = getErrorListener()
        )

        // Volley delivers listener calls on the main thread, which is why the listener can assign
        // LiveData values directly.
        App.requestQueue.add(request)
    }

    fun showPersonalDataFragment() {
        _showPersonalData.value = true
    }

    enum class SubscriptionType {
        sms,
        email
    }

    /**
     * Updates the matching profile flag and builds a body carrying only that flag. For example,
     * (email, true) sets subscriptionEmail to true and sends
     * SubscribeRequestObject(subscriptionEmail = true).
     */
    fun changeSubscription(type: SubscriptionType, checked: Boolean) {

        val requestObject = when (type) {
            SubscriptionType.email -> {
                _profile.value?.subscriptionEmail = checked
                SubscribeRequestObject(subscriptionEmail = checked)
            }
            SubscriptionType.sms -> {
                _profile.value?.subscriptionSms = checked
                SubscribeRequestObject(subscriptionSms = checked)
            }
        }

        // Saved before the request is queued, so the local change is kept whatever the server
        // answers.
        _profile.value?.save(getApplication())

        val request = ApiRequest(
            getApplication(),
            requestType = RequestType.ChangeSubscribe,
            responseObjectType = ApiCommonResponse::class.java,
            requestBodyObject = requestObject,
            listener = Response.Listener<ApiCommonResponse> { response ->
            },
            errorListener = Response.ErrorListener {  },
        )
        App.requestQueue.add(request)

    }

    /**
     * Saves a LocalSettings built with only calendarSync given; _localSettings is not updated, so
     * observers keep the value loaded in init. The log line reloads the file to show what was
     * stored.
     */
    fun enableCalendarSync(checked: Boolean) {
        val localSettings = LocalSettings(calendarSync = checked)
        localSettings.save(getApplication())
        Log.e("ProfileViewModel", "Calendar sync enabled: $checked, Saved local settings: ${LocalSettings.load(getApplication()).toJsonString()}")
    }

}
