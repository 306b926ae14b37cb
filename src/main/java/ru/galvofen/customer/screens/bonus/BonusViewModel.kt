/*
 * Holds the bonus balance as a formatted currency string, filled first from a file cache and then
 * from the network, and exposes a one-shot flag for the info dialog. Construction sets the cached
 * value and immediately starts loadData.
 */
package ru.galvofen.customer.screens.bonus

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.galvofen.customer.App
import ru.galvofen.customer.models.Balance
import ru.galvofen.customer.models.Bonus
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.network.getGson
import ru.galvofen.customer.screens.BaseViewModel
import ru.galvofen.customer.utils.FileName
import ru.galvofen.customer.utils.FileUtils
import ru.galvofen.customer.utils.toCurrencyString
import ru.galvofen.customer.utils.toJsonString

class BonusViewModel(application: Application) : BaseViewModel(application) {
    private val _bonusAmount = MutableLiveData<String>()
    val bonusAmount: LiveData<String>
        get() = _bonusAmount

    private val _showInfoDialog = MutableLiveData<Boolean>()
    val showInfoDialog: LiveData<Boolean>
        get() = _showInfoDialog

    init {
        // Show the cached balance until fresh data arrives
        val initialData = getGson().fromJson(
            FileUtils(getApplication()).readFromFile(FileName.Bonus),
            Balance::class.java
        )
        // If there is no cache, or it has no amount, the value is null, which the fragment treats
        // as still waiting.
        _bonusAmount.value = initialData?.amount?.toCurrencyString(getApplication(), false)
        loadData()
    }

    fun loadData(){
        // Set before queuing, so the fragment's refresh indicator stays on until the request
        // returns; error responses go to getErrorListener.
        isLoading().set(true)
        App.requestQueue.add(
            ApiRequest<Bonus>(
                getApplication(),
                RequestType.Bonus,
                Bonus::class.java,
                null,
                { response ->
                    isLoading().set(false)
                    // The response is cached before it is shown, so the next launch starts from
                    // this balance.
                    FileUtils(getApplication()).writeToFile(FileName.Bonus, response.toJsonString())
                    _bonusAmount.value = response.amount?.toCurrencyString(getApplication(), false)
                },
                getErrorListener()
            )
        )
    }


    fun showInfoDialog() {
        _showInfoDialog.value = true
    }

    fun navigated() {
        // Null, not false, marks the event as consumed, because the fragment reacts to any
        // non-null value.
        _showInfoDialog.value = null
    }
}
