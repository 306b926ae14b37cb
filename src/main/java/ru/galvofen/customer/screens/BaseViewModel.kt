/*
 * Holds the loading, empty and error state that screens share, plus the user profile and the
 * available feature sections they show. Subclasses write the observable flags and LiveData fields,
 * and fragments read them through data binding and observers. On creation the feature list is
 * filled from Features.load, and loadAvailableFeatures later replaces it and the blocking banner
 * statuses with a network response. Failures passed to errorListener or onError clear isLoading
 * and publish a message, which stays set until errorDialogShowed clears it.
 */
package ru.galvofen.customer.screens

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.volley.Response
import ru.galvofen.customer.App
import ru.galvofen.customer.models.AvailableSection
import ru.galvofen.customer.models.BlockingBannerStatusesSections
import ru.galvofen.customer.models.Features
import ru.galvofen.customer.models.Profile
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType

open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    @JvmField val isLoading = ObservableBoolean()
    @JvmField val isEmpty = ObservableBoolean()
    // Callers also write isLoading(), isEmpty(), getErrorListener() and getUserProfile()
    fun isLoading() = isLoading
    fun isEmpty() = isEmpty

    private val _errorMessage = MutableLiveData<String>()

    private val _userProfile = MutableLiveData<Profile>()

    private val _availableFeatures = MutableLiveData<ArrayList<AvailableSection>>()
    private val _blockingBannerStatuses = MutableLiveData<BlockingBannerStatusesSections>()
    private val _showAppRateDialog = MutableLiveData<Boolean>()

    var dataLoaded = false

    /**
     * Volley error callback that subclasses pass to their requests: it ends loading, marks the
     * screen empty and publishes the error's message, which may be null.
     */
    @JvmField val errorListener = Response.ErrorListener {
        isLoading.set(false)
        isEmpty.set(true)
        _errorMessage.value = it.message
        it.printStackTrace()
    }
    fun getErrorListener() = errorListener

    init {
        isLoading.set(false)
        isEmpty.set(false)
        updateAvailableFeatures()
    }

    val errorMessage: LiveData<String>
        get() = _errorMessage
    val userProfile: LiveData<Profile>
        @JvmName("userProfile") get() = _userProfile
    fun getUserProfile() = userProfile
    val availableFeatures: LiveData<ArrayList<AvailableSection>>
        get() = _availableFeatures
    val blockingBannerStatuses: LiveData<BlockingBannerStatusesSections>
        get() = _blockingBannerStatuses
    val showAppRateDialog: LiveData<Boolean>
        get() = _showAppRateDialog

    /**
     * Unlike errorListener, this leaves isEmpty unchanged.
     */
    fun onError(e: Throwable) {
        isLoading.set(false)
        _errorMessage.value = e.message
    }

    fun setErrorMessage(message: String?) {
        _errorMessage.value = message
    }

    /**
     * Clearing the message to null keeps a shown error from being delivered again to an observer
     * attached later.
     */
    fun errorDialogShowed() {
        _errorMessage.value = null
    }

    /**
     * Setting true and then null notifies active observers once, while the stored value ends as
     * null, so an observer attached later receives null rather than a trigger.
     */
    fun showAppRateDialog() {
        _showAppRateDialog.value = true
        _showAppRateDialog.value = null
    }

    fun getUserProfileTest(): Profile? = _userProfile.value

    fun dataLoaded(isDataLoaded: Boolean) {
        dataLoaded = isDataLoaded
    }

    fun updateAvailableFeatures() {
        _availableFeatures.value = Features.load(getApplication())
    }

    fun updateUserProfile() {
        _userProfile.value = Profile.load(getApplication())
    }

    fun loadAvailableFeatures() {
        val context = getApplication<Application>()

        // The success callback replaces both LiveData values and passes the response to save; the
        // empty error callback leaves the current values in place when the request fails.
        val request = ApiRequest(
            context,
            RequestType.AvailableFeatures,
            Features::class.java,
            Any(),
            { response: Features ->
                _availableFeatures.value = response.availableFeatures
                _blockingBannerStatuses.value = response.blockingBannerStatuses
                response.save(context)
            },
            { }
        )
        App.requestQueue.add(request)
    }

    /**
     * Raw densityDpi of the display, for example 480 on an xxhdpi screen.
     */
    val screenDensity: Int
        get() = getApplication<Application>().resources.displayMetrics.densityDpi
}
