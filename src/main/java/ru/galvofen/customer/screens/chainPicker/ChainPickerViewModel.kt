/*
 * Fetches the chain list on creation and flags the entry whose code matches the stored chain.
 * Choosing a chain sends a device registration, stores the returned token, and then requests the
 * user profile. When the profile succeeds, or fails with the default profile saved instead, the
 * chain is persisted and chainSelected is set to true. The screen observes that to close. The
 * loading flag is raised before each network step and lowered in its success callback.
 */
package ru.galvofen.customer.screens.chainPicker

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.volley.Response
import com.google.gson.reflect.TypeToken
import ru.galvofen.customer.App
import ru.galvofen.customer.models.Chain
import ru.galvofen.customer.models.Profile
import ru.galvofen.customer.models.RegisterDevice
import ru.galvofen.customer.models.RegisterDeviceRequestObject
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.screens.BaseViewModel
import ru.galvofen.customer.utils.DateTime
import ru.galvofen.customer.utils.Prefs
import ru.galvofen.customer.utils.hash

class ChainPickerViewModel(application: Application) : BaseViewModel(application)
{
    private val _chainList = MutableLiveData<ArrayList<Chain>>()
    val chainList: LiveData<ArrayList<Chain>> get() = _chainList
    private val _chainSelected = MutableLiveData<Boolean>()
    val chainSelected: LiveData<Boolean> get() = _chainSelected

    /**
     * Snapshot of the stored chain taken once in init; it is used only to flag the matching list
     * entry.
     */
    private var _chain: Chain? = null

    init
    {
        _chain = Chain.load(getApplication())
        requestChainList()
    }

    private fun requestChainList()
    {
        isLoading().set(true)
        val type = object : TypeToken<ArrayList<Chain>>() {}.type
        val request = ApiRequest<ArrayList<Chain>>(getApplication(), RequestType.ChainList, type, null, Response.Listener { result ->
            isLoading().set(false)
            // At most one entry is flagged, the first whose code equals the stored chain's code.
            result.find { it.code == _chain?.code }?.selected = true
            _chainList.value = result
        }, getErrorListener())
        App.requestQueue.add(request)
    }

    fun registerDevice(chain: Chain)
    {
        isLoading().set(true)
        val chainCode = chain.code
        // Milliseconds are converted to whole seconds by integer division, e.g. 12345678 ms
        // becomes 12345.
        val timestamp = DateTime().inMillis / 1000
        val firebaseToken = Prefs.firebaseToken
        val hash = timestamp.hash()

        val data = RegisterDeviceRequestObject(chainCode, firebaseToken, timestamp, hash)

        val request = ApiRequest<RegisterDevice>(getApplication(), RequestType.RegisterDevice, RegisterDevice::class.java, data, Response.Listener { result ->
            isLoading().set(false)
            Prefs.token = result.token
            // The profile request is issued only after the new token has been written to Prefs.
            getProfile(chain)

        }, getErrorListener())
        App.requestQueue.add(request)
    }

    private fun getProfile(chain: Chain)
    {
        // A null profile saves nothing and never reaches selectChain, so chainSelected is not
        // emitted.
        val request = ApiRequest<Profile>(getApplication(), RequestType.UserProfile, Profile::class.java, null, Response.Listener { profile ->
            if (profile != null)
            {
                profile.save(getApplication())
                selectChain(chain)
            }

        }, Response.ErrorListener
        {
            // On any profile error a default profile is saved, so the chain selection still
            // completes.
            Profile.default().save(getApplication())
            selectChain(chain)
        })
        App.requestQueue.add(request)
    }

    override fun onCleared()
    {
        super.onCleared()
        // Only the chain list and registration requests are cancelled; the profile request started
        // by getProfile is not cancelled here.
        App.requestQueue.cancelAll(RequestType.ChainList)
        App.requestQueue.cancelAll(RequestType.RegisterDevice)
    }

    /**
     * The chain is saved first, its sections only when non-null, and chainSelected is set last, so
     * the activity closes only after both are stored.
     */
    fun selectChain(chain: Chain)
    {
        chain.save(getApplication())
        chain.availableSections?.let { Chain.saveAvailableSections(getApplication(), it) }
        _chainSelected.value = true
    }

}
