/*
 * Holds the price list screen's state: the chosen gym, its display name, the loaded items and two
 * one-shot events. On construction, setGym restores the gym saved under FileName.ServicePackGym.
 * With a gym, setGym saves it and starts loadData; with none, it only sets a placeholder name and
 * loads nothing. loadData queues a request for the gym's uid on App.requestQueue, and the response
 * sets either isEmpty or the list. The event LiveData keep true or an item until the fragment
 * clears them through gymPickerShowed or navigated.
 */
package ru.galvofen.customer.screens.packages.packagePriceList

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.volley.Response
import ru.galvofen.customer.App
import ru.galvofen.customer.models.Gym
import ru.galvofen.customer.models.PackagePriceListItem
import ru.galvofen.customer.models.PackagePriceListRequestObject
import ru.galvofen.customer.models.SimpleData
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.screens.BaseViewModel
import ru.galvofen.customer.utils.FileName

class PackagePriceListViewModel(
    application: Application
) : BaseViewModel(application) {

    private val _gym = MutableLiveData<SimpleData?>()
    val gym: LiveData<SimpleData?> get() = _gym

    private val _gymName = MutableLiveData<String?>()
    val gymName: LiveData<String?> get() = _gymName

    private val _showGymPicker = MutableLiveData<Boolean?>()
    val showGymPicker: LiveData<Boolean?> get() = _showGymPicker

    private val _servicePacks = MutableLiveData<ArrayList<PackagePriceListItem>?>()
    val servicePacks: LiveData<ArrayList<PackagePriceListItem>?> get() = _servicePacks

    private val _selectedPack = MutableLiveData<PackagePriceListItem?>()
    val selectedPack: LiveData<PackagePriceListItem?> get() = _selectedPack

    init {
        setGym(Gym.loadGym(getApplication(), FileName.ServicePackGym))
    }

    fun loadData() {
        // The list is cleared before the gym check, so with no gym it ends up empty and no request
        // is sent.
        _servicePacks.value = arrayListOf()
        gym.value?.let { gym ->
            isEmpty.set(false)
            isLoading.set(true)
            val requestObject = PackagePriceListRequestObject(gym.uid)
            val request = ApiRequest(
                getApplication(),
                RequestType.ServicePackPriceList,
                PackagePriceListTypeToken().type,
                requestObject,
                Response.Listener<ArrayList<PackagePriceListItem>> { response ->
                    isLoading.set(false)
                    // An empty response keeps the empty list set above and raises isEmpty instead.
                    if (response.isEmpty()) {
                        isEmpty.set(true)
                    } else {
                        _servicePacks.value = response
                    }
                },
                errorListener
            )
            App.requestQueue.add(request)
        }
    }

    fun setGym(gym: SimpleData?) {
        if (gym == null) {
            // A null gym leaves _gym as it was; only the displayed name changes.
            _gymName.value = "Выберите клуб"
        } else {
            _gym.value = gym
            _gymName.value = gym.name
            // Saved on every call, including the init-time restore, which writes back the gym it
            // just loaded.
            Gym.saveGym(getApplication(), gym, FileName.ServicePackGym)
            loadData()
        }
    }

    fun showGymPicker(view: View) {
        _showGymPicker.value = true
    }

    fun gymPickerShowed() {
        _showGymPicker.value = null
    }

    fun setSelectedPriceItem(servicePack: PackagePriceListItem) {
        _selectedPack.value = servicePack
    }

    fun navigated() {
        _selectedPack.value = null
    }
}
