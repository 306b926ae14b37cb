/*
 * Holds the balance screen's state and turns user actions into events for the fragment. Its init
 * restores the cached balance and the saved gym from files, then requests the current balance, and
 * each successful response rewrites the cache. Click handlers set one-shot LiveData events, which
 * the fragment acts on and then clears through navigated(). The typed top-up amount is kept both
 * as text and as a parsed float, and preparePayment combines that float with the gym into a
 * payment request object.
 */
package ru.galvofen.customer.screens.balance

import android.app.Application
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.android.volley.Response

import ru.galvofen.customer.App
import ru.galvofen.customer.models.Account
import ru.galvofen.customer.models.Balance
import ru.galvofen.customer.models.Chain
import ru.galvofen.customer.models.Gym
import ru.galvofen.customer.models.PaymentPreparationRequestObject
import ru.galvofen.customer.models.SimpleData
import ru.galvofen.customer.navigation.FragmentType
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.network.getGson
import ru.galvofen.customer.screens.BaseViewModel
import ru.galvofen.customer.utils.FileName
import ru.galvofen.customer.utils.FileUtils
import ru.galvofen.customer.utils.toCurrencyString
import ru.galvofen.customer.utils.toJsonString

class BalanceViewModel(application: Application) : BaseViewModel(application) {

    // TopUp amount string to be used in the text field
    val topUpAmountString = MutableLiveData<String>()
    // TopUp amount float to be used in the request
    val topUpAmountFloat = MutableLiveData<Float>()

    // Chain
    private val _chain = MutableLiveData<Chain>()
    /**
     * Each public property exposes its private MutableLiveData as read-only, so only this class
     * can change the value.
     */
    val chain: LiveData<Chain>
        get() = _chain

    // Balance amount
    private val _balanceAmount = MutableLiveData<String>()
    val balanceAmount: LiveData<String>
        get() = _balanceAmount

    // Fragment navigation
    private val _fragmentType = MutableLiveData<FragmentType>()
    val fragmentType: LiveData<FragmentType>
        get() = _fragmentType

    // User gym
    private val _gym = MutableLiveData<SimpleData>()
    val gym: LiveData<SimpleData>
        get() = _gym

    // Show gym picker
    private val _showGymPicker = MutableLiveData<Boolean>()
    val showGymPicker: LiveData<Boolean>
        get() = _showGymPicker

    // Выставить счет на оплату
    private val _paymentPreparation = MutableLiveData<PaymentPreparationRequestObject>()
    val paymentPreparation: LiveData<PaymentPreparationRequestObject>
        get() = _paymentPreparation

    init {
        _chain.value = Chain.load(application)

        // Set default balance to the last saved value or null
        val gson = getGson()
        val balance = gson.fromJson(
            FileUtils(application).readFromFile(FileName.Balance),
            Balance::class.java
        )
        // A missing cache or a missing amount leaves _balanceAmount null, which keeps the
        // fragment's balance text blinking until loadData succeeds.
        _balanceAmount.value = balance?.amount?.toCurrencyString(application)

        // Starting at 0 means preparePayment does nothing until a valid amount is typed.
        topUpAmountFloat.value = 0f
        val gym = Gym.loadGym(application, fileName = FileName.BalanceGym)
        // If no gym was saved, _gym stays unset and preparePayment does nothing until updateGym
        // supplies one.
        if (gym != null) {
            _gym.value = gym
        }
        loadData()
    }

    // Call this immediately after navigating to another screen
    fun navigated() {
        // LiveData gives its last value to every new observer, so clearing these stops a recreated
        // view from opening the same screen again. The fragment's observers ignore null.
        _fragmentType.value = null
        _showGymPicker.value = null
        _paymentPreparation.value = null
    }

    // Выбор клуба
    @Suppress("UNUSED_PARAMETER")
    fun navigateToGymPicker(view: View?) {
        _showGymPicker.value = true
    }

    // История операций баланса
    @Suppress("UNUSED_PARAMETER")
    fun navigateToOperationsHistory(view: View?) {
        _fragmentType.value = FragmentType.BalanceOperationHistory
    }

    // Список карт
    fun navigateToPaymentCardList() {
        _fragmentType.value = FragmentType.PaymentCardList
    }

    fun updateGym(gym: SimpleData) {
        _gym.value = gym
    }

    fun preparePayment() {
        // For example, a chosen gym and an amount of 150.5 produce an Account with that gym's uid
        // and 150.5. With no gym, or with an amount of 0, nothing is emitted.
        if (_gym.value != null && topUpAmountFloat.value != null && topUpAmountFloat.value != 0f) {
            _paymentPreparation.value = PaymentPreparationRequestObject(
                null,
                Account(gymId = _gym.value!!.uid, amount = topUpAmountFloat.value!!)
            )
        }
    }

    // Store the whole amount string and convert to float
    fun setAmountFloat(amount: String?) {
        // toFloat accepts a dot as the decimal mark, so "150.5" gives 150.5, while "150,5" throws
        // NumberFormatException and resets the amount to 0.
        if (!amount.isNullOrEmpty()) {
            try {
                topUpAmountFloat.value = amount.toFloat()
            } catch (e: NumberFormatException) {
                topUpAmountFloat.value = 0f
                e.printStackTrace()
            }
        } else {
            topUpAmountFloat.value = 0f
        }
    }

    // Request
    fun loadData() {
        // The success listener sets this back to false, and the fragment's callback then stops the
        // refresh spinner.
        isLoading.set(true)

        val request = ApiRequest(
            context = getApplication(),
            requestType = RequestType.Balance,
            responseObjectType = Balance::class.java,
            requestBodyObject = null,
            listener = Response.Listener<Balance> { balance ->
                isLoading.set(false)
                // The balance is written to the same file the init block reads, so the next view
                // model starts with this value.
                FileUtils(getApplication()).writeToFile(
                    FileName.Balance,
                    balance.toJsonString()
                )
                _balanceAmount.value = balance.amount?.toCurrencyString(getApplication())
            },
            errorListener = errorListener)

        // Start the request
        App.requestQueue.add(request)
    }
}
