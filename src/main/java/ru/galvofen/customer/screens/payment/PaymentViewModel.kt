/*
 * Runs the payment screen. It loads a payment preparation from the server, works out which
 * deposits, cards and partial-payment choices are offered, and keeps the card share of the amount
 * in step with the user's balance and bonus inputs. Loading starts in setCanUseGooglePay. That
 * method either fetches customer orders first through requestOrder or goes straight to
 * preparePayment, whose response feeds setupPaymentOptions and then calculatePrice. pay() builds a
 * request from the selected card and the deposits that are switched on. It then publishes the
 * Payment or passes a waiting Google Pay token to paymentStatus, and a failed status starts
 * preparation over. All requests go through App.requestQueue, and their callbacks write the
 * results into LiveData.
 */
package ru.galvofen.customer.screens.payment

import android.app.Application
import android.util.Log
import android.widget.Toast

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import ru.galvofen.customer.App
import ru.galvofen.customer.R
import ru.galvofen.customer.models.Chain
import ru.galvofen.customer.models.CustomerOrder
import ru.galvofen.customer.models.CustomerOrderRequestObject
import ru.galvofen.customer.models.Payment
import ru.galvofen.customer.models.PaymentCard
import ru.galvofen.customer.models.PaymentDeposit
import ru.galvofen.customer.models.PaymentDepositRequest
import ru.galvofen.customer.models.PaymentDepositType
import ru.galvofen.customer.models.PaymentObject
import ru.galvofen.customer.models.PaymentPreparation
import ru.galvofen.customer.models.PaymentPreparationRequestObject
import ru.galvofen.customer.models.PaymentRequestObject
import ru.galvofen.customer.models.PaymentStatus
import ru.galvofen.customer.models.PaymentStatusRequestObject
import ru.galvofen.customer.models.PaymentStatusResult
import ru.galvofen.customer.models.PaymentSystem
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.screens.BaseViewModel
import ru.galvofen.customer.utils.toCurrencyInput
import ru.galvofen.customer.utils.toCurrencyString

/**
 * paymentPreparationRequestObject is a var because requestOrder replaces it with one built from
 * the fetched orders. A null customerOrderRequestObject makes setCanUseGooglePay take the direct
 * preparation path.
 */
class PaymentViewModel(application: Application, private var paymentPreparationRequestObject: PaymentPreparationRequestObject?, private val customerOrderRequestObject: CustomerOrderRequestObject?) :
    BaseViewModel(application) {

    /**
     * Set by setGooglePayToken and held until the next pay() response that has no formUrl, where
     * it is consumed once and cleared.
     */
    private var googlePayToken: String? = null

    /**
     * Decides which payment option loses its Google Pay card in setupPaymentOptions when Google
     * Pay is reported unavailable.
     */
    val isPersonalScenario = ObservableBoolean(true)
    val currency = MutableLiveData<String>()

    private val _selectedCard = MutableLiveData<PaymentCard>()
    val selectedCard: LiveData<PaymentCard>
        get() = _selectedCard

    private val _selectedCardAmountString = MutableLiveData<String>()
    val selectedCardAmountString: LiveData<String>
        get() = _selectedCardAmountString

    val bonusSelected = ObservableBoolean(false)
    val balanceSelected = ObservableBoolean(false)
    var balanceAmountString = MutableLiveData<String>()
    var bonusAmountString = MutableLiveData<String>()
    /**
     * Mirrors the amount last passed to preparePayment, where null stands for the full amount.
     */
    val partialAmount = MutableLiveData<Float?>()

    private val _paymentPreparation = MutableLiveData<PaymentPreparation?>()
    val paymentPreparation: LiveData<PaymentPreparation?>
        get() = _paymentPreparation

    private val _canUseBalance = MutableLiveData<Boolean?>()
    val canUseBalance: LiveData<Boolean?>
        get() = _canUseBalance

    private val _canPartialPay = MutableLiveData<Boolean?>()
    val canPartialPay: LiveData<Boolean?>
        get() = _canPartialPay

    private val _canUseBonus = MutableLiveData<Boolean?>()
    val canUseBonus: LiveData<Boolean?>
        get() = _canUseBonus

    private val _googlePayAvailable = MutableLiveData<Boolean?>()
    val googlePayAvailable: LiveData<Boolean?>
        get() = _googlePayAvailable

    private val _canUseFamilyAccount = MutableLiveData<Boolean?>()
    val canUseFamilyAccount: LiveData<Boolean?>
        get() = _canUseFamilyAccount

    private val _payment = MutableLiveData<Payment?>()
    val payment: LiveData<Payment?>
        get() = _payment

    private val _paymentResultOk = MutableLiveData<Boolean?>()
    val paymentResultOk: LiveData<Boolean?>
        get() = _paymentResultOk

    private val _balanceDeposit = MutableLiveData<PaymentDeposit?>()
    val balanceDeposit: LiveData<PaymentDeposit?>
        get() = _balanceDeposit

    private val _bonusDeposit = MutableLiveData<PaymentDeposit?>()
    val bonusDeposit: LiveData<PaymentDeposit?>
        get() = _bonusDeposit

    /**
     * Equals the preparation's paymentAmount minus the selected balance and bonus amounts. pay()
     * demands a card only while this is above zero.
     */
    private val _cardPaymentAmount = MutableLiveData<Float?>()
    val cardPaymentAmount: LiveData<Float?>
        get() = _cardPaymentAmount

    /**
     * False while a preparation request is in flight, and true once its result has been applied.
     */
    private val _paymentPreparationLoaded = MutableLiveData<Boolean?>()
    val paymentPreparationLoaded:LiveData<Boolean?>
        get() = _paymentPreparationLoaded

    private val _showPartialDialog = MutableLiveData<Boolean?>()
    val showPartialDialog: LiveData<Boolean?>
        get() = _showPartialDialog

    /**
     * Both the text inputs and the switches recompute cardPaymentAmount on every change, so the
     * card amount follows each edit or toggle.
     */
    private val inputObserver = Observer<String?>{calculatePrice()}

    private val switchObserver = object :
        Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            calculatePrice()
        }
    }

    init {
        // Fallback symbol, kept when Chain.load returns null.
        currency.value = application.getString(R.string.ruble_symbol)
        Chain.load(application)?.let {
            currency.value = it.currencySymbol
        }
        // observeForever has no lifecycle owner, so these registrations stay active until
        // onCleared removes them.
        balanceAmountString.observeForever(inputObserver)
        bonusAmountString.observeForever(inputObserver)
        balanceSelected.addOnPropertyChangedCallback(switchObserver)
        bonusSelected.addOnPropertyChangedCallback(switchObserver)
        _paymentPreparationLoaded.value = false
    }

    private fun requestOrder(){
        Log.d("paymentActivity", "custom order request object: $customerOrderRequestObject")
        isEmpty.set(false)
        _paymentPreparationLoaded.value = false
        // A type token is used because a class literal cannot carry the generic
        // ArrayList<CustomerOrder> type.
        val customerOrderListType = CustomerOrderListTypeToken().type
        val customerOrderRequest = ApiRequest<ArrayList<CustomerOrder>>(
            getApplication(), RequestType.CustomerOrder, customerOrderListType, customerOrderRequestObject,
            { customerOrders ->
                val paymentObjectList = ArrayList<PaymentObject>()
                // Only uid and uidType of each order are kept. The preparation request is rebuilt
                // from them, and preparePayment runs only inside this callback, so on this path
                // the order fetch always comes before the first preparation.
                customerOrders.forEach {
                    paymentObjectList.add(
                        PaymentObject(
                        uid = it.uid, uidType = it.uidType)
                    )
                }
                paymentPreparationRequestObject = PaymentPreparationRequestObject(paymentObjectList, null)
                preparePayment()
            }, errorListener)
        App.requestQueue.add(customerOrderRequest)
    }

    /**
     * Every call sends the amount given, so a plain call with no argument also drops any earlier
     * partial amount. paymentStatus relies on this when it retries after a failure.
     */
    fun preparePayment(partialAmount: Float? = null) {
        Log.d("paymentActivity", "payment preparation request object: ${paymentPreparationRequestObject?.account}")
        isEmpty.set(false)
        _paymentPreparationLoaded.value = false
        // If the request object is null, the amount is not stored, and the null object is still
        // handed to ApiRequest.
        paymentPreparationRequestObject?.amount = partialAmount
        this.partialAmount.value = partialAmount
        val paymentPreparationType = PaymentPreparationTypeToken().type
        val paymentPreparationRequest = ApiRequest<PaymentPreparation>(
            getApplication(), RequestType.PaymentPreparation, paymentPreparationType, paymentPreparationRequestObject,
            { paymentPreparation ->
                isLoading.set(false)
                // The order matters here. calculatePrice reads _paymentPreparation, so it must run
                // after the assignment, and the loaded flag is raised last.
                setupPaymentOptions(paymentPreparation)
                _paymentPreparation.value = paymentPreparation
                calculatePrice()
                _paymentPreparationLoaded.value = true
            }, errorListener)
        App.requestQueue.add(paymentPreparationRequest)
    }

    private fun setupPaymentOptions(paymentPreparation: PaymentPreparation) {
        // The balance and bonus deposits come only from the first option marked personal. If there
        // is none, both become null.
        paymentPreparation.paymentOptions.find {
            it.personal == true
        }.let {
            _balanceDeposit.value = it?.deposits?.find {
                it.type == PaymentDepositType.account
            }
            _bonusDeposit.value = it?.deposits?.find {
                it.type == PaymentDepositType.bonus
            }
        }
        // Unlike the deposits above, these flags look across all options, whether personal or not.
        _canUseBonus.value = paymentPreparation.paymentOptions.any {
            it.deposits?.any {
                it.type == PaymentDepositType.bonus
            } == true
        }
        _canUseBalance.value = paymentPreparation.paymentOptions.any {
            it.deposits?.any {
                it.type == PaymentDepositType.account
            } == true
        }
        _canUseFamilyAccount.value = paymentPreparation.paymentOptions.any {
            it.personal == false
        }
        // Partial payment is offered only when amountRange exists and its bounds differ. For
        // example, min 100 and max 100 gives false.
        _canPartialPay.value = paymentPreparation.amountRange?.let {
            it.min != it.max
        } ?: false
        _canPartialPay.value?.let {
            // After a new preparation, an already entered balance is clamped into the balance
            // deposit's range. For example, with min 0, max 500 and input "800", the field becomes
            // 500 through toCurrencyInput. Text that does not parse is left unchanged.
            if (it && balanceSelected.get()) {
                try {
                    val balanceAmount = balanceAmountString.value?.toFloat()
                    _balanceDeposit.value?.let {
                        if (balanceAmount != null &&
                            (balanceAmount > it.max ||
                                    balanceAmount < it.min)) {
                            balanceAmountString.value = (if (balanceAmount > it.max) it.max else it.min).toCurrencyInput()
                        }
                    }
                } catch (e: NumberFormatException) {
                }
            }
        }
        // Only an explicit false removes the card, so a null value keeps it. The first Google Pay
        // card found across all options is removed from the option whose personal flag equals
        // isPersonalScenario.
        if (_googlePayAvailable.value == false) {
            paymentPreparation.paymentOptions.mapNotNull { it.cards }
                .flatten().find { it.type == PaymentSystem.googlePay }?.let {
                    paymentPreparation.paymentOptions.find { it.personal == isPersonalScenario.get() }?.cards?.remove(it)
                }
        }
        // By default the first card of the first option is selected. It is marked isSelected and
        // passed through setSelectedCard so that the amount string is filled too.
        paymentPreparation.paymentOptions.firstOrNull()?.cards?.firstOrNull()?.let {
            it.isSelected = true
            setSelectedCard(it)
        }
    }

    /**
     * A deposit counts as 0 when its switch is off, its input is null or its text fails to parse.
     * For example, paymentAmount 1000, balance on with "300" and bonus on with "abc" gives 1000 -
     * 300 - 0 = 700. The result is not clamped, so deposits above the amount give a negative
     * value. Nothing is written while the preparation or its paymentAmount is null.
     */
    private fun calculatePrice() {
        val bonusAmount = (if (bonusSelected.get())
            try {
                bonusAmountString.value?.toFloat() ?: 0f
            } catch (e: NumberFormatException) {
                0f
            }
        else 0f)
        val balanceAmount = (if (balanceSelected.get())
            try {
                balanceAmountString.value?.toFloat() ?: 0f
            } catch (e: NumberFormatException) {
                0f
            }
        else 0f)
        _paymentPreparation.value?.let {
            it.paymentAmount?.let {
                _cardPaymentAmount.value = it - balanceAmount - bonusAmount
            }
        }
    }

    fun pay() {
        // A zero or negative card amount means the deposits cover the sum, so no card is required.
        // A null amount skips this check as well.
        _cardPaymentAmount.value?.let {
            if (it > 0f && selectedCard.value == null) {
                Toast.makeText(
                    getApplication(),
                    getApplication<Application>().getString(R.string.payment_error_empty_card),
                    Toast.LENGTH_LONG
                ).show()
                return
            }
        }
        isLoading.set(true)
        _paymentPreparation.value?.let {
            // The option that holds the selected card supplies the owner uid. With no card
            // selected, no option matches and owner is null.
            val paymentOption = it.paymentOptions.find {
                it.cards?.any {
                    it.uid == _selectedCard.value?.uid
                } ?: false
            }
            val scenarioId = paymentOption?.owner?.uid
            val depositList = ArrayList<PaymentDepositRequest>()
            // A deposit is added only when its switch is on and its text parses. A parse failure
            // drops just that deposit and the payment still goes ahead.
            try {
                balanceAmountString.value?.takeIf { balanceSelected.get() }?.let {
                    depositList.add(PaymentDepositRequest(PaymentDepositType.account,
                        it.toFloat()
                    ))
                }
            } catch (e: NumberFormatException) {
            }
            try {
                bonusAmountString.value?.takeIf { bonusSelected.get() }?.let {
                    depositList.add(PaymentDepositRequest(PaymentDepositType.bonus, it.toFloat()))
                }
            } catch (e: NumberFormatException) {
            }

            // An empty card uid is sent as null, and an empty deposit list is sent as null too.
            val cardUid = _selectedCard.value?.uid?.let {
                if (it.isEmpty()) null else it }
            val paymentRequestObject = PaymentRequestObject(
                uid = it.uid, owner = scenarioId, card = cardUid,
                deposits = if (depositList.isEmpty()) null else depositList
            )
            val paymentRequest = ApiRequest<Payment>(
                getApplication(), RequestType.Payment, Payment::class.java, paymentRequestObject,
                { payment ->
                    if (payment.formUrl.isNullOrEmpty()) {
                        googlePayToken?.let {
                            googlePayToken = null
                            paymentStatus(it)
                        } ?: run {
                            _payment.value = payment
                        }
                    } else {
                        _payment.value = payment
                    }
                    isLoading.set(false)
                }, errorListener)
            App.requestQueue.add(paymentRequest)
        }
    }

    /**
     * Also called from setupPaymentOptions. The amount string is null when the card or its amount
     * is null.
     */
    fun setSelectedCard(paymentCard: PaymentCard?) {
        _selectedCard.value = paymentCard
        _selectedCardAmountString.value = paymentCard?.amount?.let {
            it.toCurrencyString(getApplication())
        }
    }

    fun getSelectedCardTest(): PaymentCard? {
        return _selectedCard.value
    }

    /**
     * Puts Google Pay cards at the front, with later ones ahead of earlier ones, keeps other cards
     * in their order and leaves out cards of type none.
     */
    private fun sortCardList(cardList: ArrayList<PaymentCard>) {
        val sorted = ArrayList<PaymentCard>(cardList.size)
        cardList.forEach {
            if (it.type == PaymentSystem.googlePay) {
                sorted.add(0, it)
            } else if (it.type != PaymentSystem.none) {
                sorted.add(it)
            }
        }
    }

    /**
     * Does nothing until a preparation is loaded. A fail result sets an error message and prepares
     * the payment again from scratch, while any other result raises paymentResultOk.
     */
    fun paymentStatus(googlePayData: String? = null) {
        _paymentPreparation.value?.let {
            isLoading.set(true)
            val paymentStatusRequestObject = PaymentStatusRequestObject(it.uid, googlePayData)
            val paymentStatusRequest = ApiRequest<PaymentStatus>(
                getApplication(), RequestType.PaymentStatus, PaymentStatus::class.java,
                paymentStatusRequestObject, {
                    if (it.result == PaymentStatusResult.fail) {
                        setErrorMessage("Ошибка при оплате")
                        preparePayment()
                    } else {
                        isLoading.set(false)
                        _paymentResultOk.value = true
                    }
                }, errorListener)
            App.requestQueue.add(paymentStatusRequest)
        }
    }

    /**
     * Entry point for loading. Availability is stored before the request starts because
     * setupPaymentOptions reads it when the preparation arrives.
     */
    fun setCanUseGooglePay(available: Boolean){
        _googlePayAvailable.value = available
        if (customerOrderRequestObject == null) {
            preparePayment()
        } else {
            requestOrder()
        }
    }

    fun setGooglePayToken(token: String) {
        googlePayToken = token
    }

    fun showPartialDialog() {
        _showPartialDialog.value = true
    }

    /**
     * A new partial amount means a new preparation, so deposits, flags and the card amount are all
     * derived again from the server's answer.
     */
    fun setPartialAmount(amount: Float?) {
        preparePayment(amount)
    }

    /**
     * Clears the one-shot events, since LiveData hands its last value to any observer that
     * attaches again.
     */
    fun navigated() {
        _payment.value = null
        _showPartialDialog.value = null
    }

    /**
     * Undoes the forever observers and property callbacks registered in init.
     */
    override fun onCleared() {
        balanceAmountString.removeObserver(inputObserver)
        bonusAmountString.removeObserver(inputObserver)
        balanceSelected.removeOnPropertyChangedCallback(switchObserver)
        bonusSelected.removeOnPropertyChangedCallback(switchObserver)
        super.onCleared()
    }

}
