/*
 * Runs the startup decision chain as soon as the view model is created: fetch the config, possibly
 * re-register the device, then check for a saved chain and load the profile. Network callbacks
 * hand control from one step to the next. The chain ends in one of two LiveData flags that
 * SplashScreenActivity observes: showUpdateDialog when the server's minimum version exceeds 14209,
 * otherwise hasSavedChain. Within this chain a failed request is not surfaced; its error listener
 * continues to the next step instead.
 */
package ru.galvofen.customer.screens.splashScreen

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.volley.Response
import com.google.gson.reflect.TypeToken
import ru.galvofen.customer.App
import ru.galvofen.customer.models.AvailableSection
import ru.galvofen.customer.models.Chain
import ru.galvofen.customer.models.Config
import ru.galvofen.customer.models.ConfigRequestBody
import ru.galvofen.customer.models.Profile
import ru.galvofen.customer.models.RegisterDevice
import ru.galvofen.customer.models.RegisterDeviceRequestObject
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.utils.DateTime
import ru.galvofen.customer.utils.FileName
import ru.galvofen.customer.utils.FileUtils
import ru.galvofen.customer.utils.hash
import ru.galvofen.customer.utils.toJsonString
import ru.galvofen.customer.utils.Prefs

class SplashScreenViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * For hasSavedChain, false sends the activity to the chain picker, true sends it to the
     * portal, and null means the value was already handled.
     */
    private val _hasSavedChain = MutableLiveData<Boolean>()
    val hasSavedChain: LiveData<Boolean>
        get() = _hasSavedChain

    private val _showUpdateDialog = MutableLiveData<Boolean>()
    val showUpdateDialog: LiveData<Boolean>
        get() = _showUpdateDialog

    /**
     * Starting in init means one config request per view model instance. A recreated activity gets
     * the same instance from ViewModelProvider and does not refetch.
     */
    init {
        getConfig()
    }

    private fun getConfig() {
        App.requestQueue.add(
            ApiRequest<Config>(getApplication(),
                RequestType.Config, Config::class.java, ConfigRequestBody(),
                Response.Listener {
                    // Available sections are cached to a file before the version check, so they
                    // are written even when the update dialog follows.
                    it.tokenInfo?.availableSections?.let { availableSections ->
                        FileUtils(getApplication()).writeToFile(
                            FileName.AvailableFeatures,
                            availableSections.toJsonString()
                        )
                    }
                    // Example: minVersion 14300 shows the update dialog and ends the chain there,
                    // while minVersion 14000 continues.
                    if (14209 < it.minVersion) { // Show Update App if version too old
                        _showUpdateDialog.value = true
                    } else { // normal flow
                        // Re-registers only when the server reports token info with a different
                        // app version, such as 14100. A matching 14209 or a missing tokenInfo goes
                        // straight to the chain check.
                        if (it.tokenInfo != null && it.tokenInfo?.appVersion != 14209) {
                            registerDevice()
                        } else {
                            checkChainSelected()
                        }
                    }
                },
                Response.ErrorListener {
                    // A failed config request skips both the version check and registration.
                    checkChainSelected()
                })
        )
    }

    private fun registerDevice() {
        // If there is no saved chain or it has no code, the inner lets yield null and the elvis
        // branch moves on to the chain check.
        Chain.load(getApplication())?.let { chain ->
            chain.code?.let { chainId ->
                val unixTimestamp = DateTime().inMillis / 1000
                val token = Prefs.firebaseToken
                // The hash is derived from the same timestamp that is sent alongside it.
                val hash = unixTimestamp.hash()
                val registerDeviceRequestObject = RegisterDeviceRequestObject(
                    chainId, token, unixTimestamp, hash
                )
                App.requestQueue.add(
                    ApiRequest<RegisterDevice>(
                        getApplication(),
                        RequestType.RegisterDevice,
                        RegisterDevice::class.java,
                        registerDeviceRequestObject,
                        Response.Listener {
                            // The returned token is stored before the chain check. A failed
                            // request keeps the stored token and still continues.
                            Prefs.token = it.token
                            checkChainSelected()
                        },
                        Response.ErrorListener {
                            checkChainSelected()
                        }
                    )
                )
            }
        } ?: checkChainSelected()

    }


    /**
     * Reached only when a chain file exists. hasSavedChain becomes true on error too, so the
     * portal opens even without a fresh profile.
     */
    private fun getProfile() {
        App.requestQueue.add(
            ApiRequest<Profile>(
                getApplication(),
                RequestType.UserProfile,
                Profile::class.java,
                null,
                Response.Listener {
                    it?.let {
                        it.save(getApplication())
                        _hasSavedChain.value = true
                    }
                }, Response.ErrorListener {
                    _hasSavedChain.value = true
                }
            )
        )
    }

    private fun checkChainSelected() {
        with (FileUtils(getApplication())) {
            // Only the presence of the chain file decides the branch; its contents are not read
            // here.
            if (!isFileExists(FileName.Chain)) {
                _hasSavedChain.value = false
            } else {
                getProfile()
            }
        }
    }

    /**
     * Resetting to null makes the activity's observer skip the value, so navigation happens once.
     */
    fun navigated() {
        _hasSavedChain.value = null
    }

    /**
     * Fetches the available sections as a typed list and saves them through Chain. Errors are
     * ignored, and nothing is posted to LiveData.
     */
    fun loadAvailableFeatures() {
        App.requestQueue.add(
            ApiRequest<ArrayList<AvailableSection>>(getApplication(),
                RequestType.AvailableFeatures,
                object : TypeToken<ArrayList<AvailableSection>>(){}.type,
                null,
                Response.Listener {
                    Chain.saveAvailableSections(getApplication(), it)
                },
                Response.ErrorListener {
                }
            )
        )
    }


}
