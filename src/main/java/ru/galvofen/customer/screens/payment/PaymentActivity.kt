/*
 * Runs the payment screen. It reads a payment preparation and a customer order passed as JSON
 * intent extras, hands them to PaymentViewModel, and renders the payment options the view model
 * publishes. Options with uid "qr" are listed inline, the rest are saved to shared preferences for
 * a separate screen, and Google Pay is offered when the Payments client reports readiness. Balance
 * and bonus inputs are clamped to their deposit ranges as the user types. Results from the web
 * payment screen, Google Pay and the other-methods screen all come back through onActivityResult,
 * keyed by three private request codes, and are passed to the view model.
 */
package ru.galvofen.customer.screens.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.util.Log
import android.view.Menu
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import org.json.JSONObject
import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.ActivityPaymentBinding
import ru.galvofen.customer.dialogs.AmountInputDialog
import ru.galvofen.customer.models.PaymentCard
import ru.galvofen.customer.models.PaymentPreparationRequestObject
import ru.galvofen.customer.models.CustomerOrderRequestObject
import ru.galvofen.customer.network.getGson
import ru.galvofen.customer.screens.BaseActivity
import ru.galvofen.customer.utils.BaseRecyclerAdapter
import ru.galvofen.customer.utils.PaymentsUtil
import ru.galvofen.customer.utils.microsToString
import ru.galvofen.customer.utils.toCurrencyInput
import ru.galvofen.customer.utils.toCurrencyString
import ru.galvofen.customer.utils.toJsonString
import ru.galvofen.customer.utils.getPaymentFromIntentData
import ru.galvofen.customer.utils.setPreferenceObject
import kotlin.math.roundToLong

/**
 * Keeps one selection visible at a time. Picking an inline card resets the other-methods
 * indicator, and a pick from the other-methods screen clears the inline cards.
 */
class PaymentActivity : BaseActivity() {

    private lateinit var binding: ActivityPaymentBinding
    private lateinit var viewModel: PaymentViewModel
    private lateinit var paymentsClient: PaymentsClient

    private lateinit var pref: SharedPreferences
    /**
     * Holds the non-"qr" options from the latest payment preparation. It is rebuilt on each
     * emission and written to shared preferences under "othersPaymentMethods" just before the
     * other-methods screen opens.
     */
    private val othersPaymentMethods = ArrayList<PaymentCard>()

    companion object {
        // The two input keys carry Gson JSON extras, and OUTPUT_SELECTED_PAYMENT is read from the
        // other-methods screen's result intent.
        const val INPUT_PAYMENT_PREPARATION = "paymentPreparation"
        const val INPUT_CUSTOMER_ORDER = "customerOrder"
        const val TAG = "paymentActivity"
        const val OUTPUT_SELECTED_PAYMENT = "selectedPayment"
    }

    /**
     * These codes tell onActivityResult which launched screen is answering, so each must stay
     * distinct.
     */
    private val requestCodePayment = 684
    private val requestCodeGooglePay = 547
    private val requestCodeOthersPayments = 437

    private val balanceToggle = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            if (viewModel.balanceSelected.get()) {
                // Selecting the balance pre-fills the largest allowed deposit, then focuses the
                // field with the cursor at the end.
                binding.etcBalance.value.setText(viewModel.balanceDeposit.value?.max?.toCurrencyInput())
                showKeyboard(binding.etcBalance.value, this@PaymentActivity)
                binding.etcBalance.value.setSelection(binding.etcBalance.value.length())

                // Asks for the keyboard right away, in addition to showKeyboard's delayed request.
                val inputManager = applicationContext
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.showSoftInput(binding.etcBalance.value, InputMethodManager.SHOW_IMPLICIT)
            } else {
                // Deselecting hides the keyboard for the balance field's window.
                val inputManager = applicationContext
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(
                    binding.etcBalance.value.windowToken,
                    0
                )
            }
        }
    }

    private val balanceWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) { }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

        // Clamps the typed balance to the balance deposit's min and max. For example, with max
        // 500, typing 800 rewrites the field to 500. Text that does not parse as a float, such as
        // an empty field, throws NumberFormatException, which is logged and leaves the text as
        // typed. With no deposit loaded, nothing is checked.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            viewModel.balanceDeposit.value?.let { deposit ->
                try {
                    var amount = s.toString().toFloat()
                    if (amount > deposit.max) {
                        amount = deposit.max
                        // The watcher is detached while the clamped value is written, so the
                        // rewrite is not handled as new user input.
                        binding.etcBalance.value.removeTextChangedListener(this)
                        normalizeBalance(amount)
                        binding.etcBalance.value.addTextChangedListener(this)
                        binding.etcBalance.value.setSelection(binding.etcBalance.value.length())
                    }

                    // Uses the amount after the max clamp. With min 10, typing 5 writes the min
                    // straight to balanceAmountString, without normalizeBalance's delayed cursor
                    // move.
                    if (amount < deposit.min) {
                        binding.etcBalance.value.removeTextChangedListener(this)
                        viewModel.balanceAmountString.value = deposit.min.toCurrencyInput()
                        binding.etcBalance.value.setSelection(binding.etcBalance.value.length())
                        binding.etcBalance.value.addTextChangedListener(this)
                    }
                    return
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            }
        }

        private fun normalizeBalance(value: Float) {
            viewModel.balanceAmountString.value = value.toCurrencyInput()

            // A second cursor move after 100 ms places the cursor at the end even if the field's
            // text changes after this call returns.
            binding.etcBalance.value.postDelayed({
                binding.etcBalance.value.setSelection(binding.etcBalance.value.length())
            }, 100)
        }
    }

    private val bonusWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) { }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

        // Applies the same clamping as the balance watcher, but against bonusDeposit. It writes
        // through bonusAmountString and moves the cursor at once, with no delayed retry.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            viewModel.bonusDeposit.value?.let { deposit ->
                try {
                    var amount = s.toString().toFloat()
                    if (amount > deposit.max) {
                        amount = deposit.max
                        binding.etcBonus.value.removeTextChangedListener(this)
                        normalizeBonus(amount)
                        binding.etcBonus.value.setSelection(binding.etcBonus.value.text.length)
                        binding.etcBonus.value.addTextChangedListener(this)
                    }

                    if (amount < deposit.min) {
                        binding.etcBonus.value.removeTextChangedListener(this)
                        normalizeBonus(deposit.min)
                        binding.etcBonus.value.setSelection(binding.etcBonus.value.text.length)
                        binding.etcBonus.value.addTextChangedListener(this)
                    }
                    return
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            }
        }

        private fun normalizeBonus(value: Float) {
            viewModel.bonusAmountString.value = value.toCurrencyInput()
        }
    }

    private val cardAdapter: BaseRecyclerAdapter = BaseRecyclerAdapter.create(ArrayList(), R.layout.item_bank_card,
        object : BaseRecyclerAdapter.OnViewLoadedListener {
            override fun onViewLoaded(itemView: View, item: Any, position: Int, adapter: BaseRecyclerAdapter) {
                item as PaymentCard
                itemView.findViewById<TextView>(R.id.tvTitle).text = item.getFixedName(itemView.context)

                // Only the first row shows the top separator, so the list gets a single top
                // border.
                if (position == 0) itemView.findViewById<View>(R.id.separatorTop).visibility = View.VISIBLE
                else itemView.findViewById<View>(R.id.separatorTop).visibility = View.GONE

                itemView.findViewById<ImageView>(R.id.imgIcon).setImageDrawable(
                    ContextCompat.getDrawable(itemView.context, item.iconRes)
                )
                // Resets the icon to the unselected circle first, because a recycled view may
                // still show the check from an earlier item.
                itemView.findViewById<ImageView>(R.id.imgSelected).setImageDrawable(
                    ContextCompat.getDrawable(itemView.context, R.drawable.circle_gray)
                )

                if (item.isSelected) {
                    itemView.findViewById<ImageView>(R.id.imgSelected).setImageDrawable(
                        ContextCompat.getDrawable(itemView.context, R.drawable.ic_ok_green)
                    )
                }
            }

            // Works as a single-select toggle: tapping a card clears all others and flips its own
            // state. Tapping the already selected card deselects it and sets the view model's
            // selection to null.
            override fun onViewClicked(itemView: View, item: Any, position: Int, adapter: BaseRecyclerAdapter) {
                binding.apply {
                    // Resets the other-methods indicator, since an inline card now takes the
                    // selection.
                    imgChevron.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.circle_gray))
                }

                item as PaymentCard
                for (card in adapter.getItems<PaymentCard>()) {
                    if (card.uid != item.uid) card.isSelected = false
                }
                item.isSelected = !item.isSelected

                if (item.isSelected) viewModel.setSelectedCard(item)
                else viewModel.setSelectedCard(null)

                // Does a full refresh because the selection state of other rows may have changed
                // too.
                adapter.notifyDataSetChanged()
            }
        })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment)
        binding.lifecycleOwner = this

        configureToolbar(true)

        // Missing extras give null objects, which are passed to the view model factory as they
        // are.
        val paymentPreparation = intent?.getStringExtra(INPUT_PAYMENT_PREPARATION)?.let {
            getGson().fromJson(it, PaymentPreparationRequestObject::class.java)
        }
        val customerOrder = intent?.getStringExtra(INPUT_CUSTOMER_ORDER)?.let {
            getGson().fromJson(it, CustomerOrderRequestObject::class.java)
        }

        val amount = paymentPreparation?.account?.amount
        Log.d(TAG, "payment preparation: $amount")
        val paymentInfo = paymentPreparation?.account?.gymId
        Log.d(TAG, "payment info: $paymentInfo")

        // The view model is created before any watcher or observer is attached, since all of them
        // read viewModel.
        viewModel = ViewModelProvider(this, PaymentViewModelFactory(application, paymentPreparation, customerOrder))
            .get(PaymentViewModel::class.java)
        binding.viewModel = viewModel

        setupBaseViewModel(viewModel)
        binding.etcBalance.value.addTextChangedListener(balanceWatcher)
        viewModel.balanceSelected.addOnPropertyChangedCallback(balanceToggle)

        pref =
            this@PaymentActivity.getSharedPreferences("sharedPreferences", Context.MODE_PRIVATE);

        binding.etcBonus.value.addTextChangedListener(bonusWatcher)

        viewModel.paymentPreparation.observe(this) { preparationModel ->
            preparationModel?.let { model ->
                val list = model.paymentOptions.map {
                    // Keeps only cards from options whose personal flag matches the current
                    // scenario. Other options contribute empty lists, and null card lists are
                    // dropped by filterNotNull. For example, options [personal=true: qr, visa] and
                    // [personal=false: mc] in a personal scenario put qr inline and visa in
                    // othersPaymentMethods.
                    if (it.personal == viewModel.isPersonalScenario.get()
) it.cards
                    else arrayListOf()
                }.filterNotNull().flatten().toMutableList()

                // Cleared first so repeated emissions do not pile up duplicates.
                othersPaymentMethods.clear()

                val cards = arrayListOf<PaymentCard>()

                for (item in list) {
                    if (item.uid == "qr") {
                        cards.add(item)
                    } else {
                        othersPaymentMethods.add(item)
                    }
                }

                cardAdapter.setItems(cards)
            }
        }

        viewModel.payment.observe(this) { paymentModel ->
            paymentModel?.let { payment ->
                if (payment.amount == 0f) {
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    val intent = Intent(this, PaymentWebViewActivity::class.java)
                    intent.putExtra("paymentObject", payment.toJsonString())
                    startActivityForResult(intent, requestCodePayment)

                    // viewModel.navigated() follows each one-shot action in these observers, here
                    // the web payment launch and below the partial dialog.
                    viewModel.navigated()
                }
            }
        }

        viewModel.paymentResultOk.observe(this) { result ->
            if (result != null) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

        viewModel.showPartialDialog.observe(this) { showDialog ->
            if (showDialog != null) {
                showPartialDialog()
                viewModel.navigated()
            }
        }

        viewModel.isLoading().addOnPropertyChangedCallback(getLoadingObserver())

        binding.apply {
            imgChevron.setImageDrawable(ContextCompat.getDrawable(this@PaymentActivity, R.drawable.circle_gray))
            rvBankCards.layoutManager = LinearLayoutManager(this@PaymentActivity)
            rvBankCards.adapter = cardAdapter
        }

        // The client must exist before possiblyShowGooglePayButton and requestPayment, both of
        // which use it.
        paymentsClient = PaymentsUtil.createPaymentsClient(this)

        // Check if Google Pay is available
        possiblyShowGooglePayButton()

        // Add click listener to Google Pay button
        binding.btnGooglePay.setOnClickListener {
            requestPayment()
        }

        val otherPaymentMethodsBtn = findViewById<LinearLayout>(R.id.otherPaymentMethodsBtn)

        otherPaymentMethodsBtn.setOnClickListener {
            val i = Intent(this, OthersPaymentMethodsActivity::class.java)
            // The list is saved to preferences before the activity starts, so it is already stored
            // when the other screen opens.
            setPreferenceObject(this, othersPaymentMethods, "othersPaymentMethods", pref)
            startActivityForResult(i, requestCodeOthersPayments)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        setTitle(R.string.payment_navigation_bar_title)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every returning result resets the indicator to gray. Only a result from the
        // other-methods screen sets it green again below.
        binding.apply {
            imgChevron.setImageDrawable(ContextCompat.getDrawable(this@PaymentActivity, R.drawable.circle_gray))
        }

        if (requestCode == requestCodePayment) {
            // A successful web payment is confirmed through paymentStatus, and any other result
            // prepares the payment again.
            if(resultCode == Activity.RESULT_OK) viewModel.paymentStatus()
            else viewModel.preparePayment()
        } else if (requestCode == requestCodeGooglePay) {
            when (resultCode) {
                Activity.RESULT_CANCELED -> { }

                Activity.RESULT_OK
                -> {
                    data?.let { intent ->
                        try {
                            val paymentData = PaymentData.getFromIntent(data)
                            // Reads the token at paymentMethodData.tokenizationData.token in the
                            // returned JSON. A missing object makes the chained calls throw, which
                            // the catch below logs.
                            val tokenizedCardInfo = JSONObject(paymentData?.toJson() ?: "")
                                .optJSONObject("paymentMethodData")
                                .optJSONObject("tokenizationData")
                                .optString("token")
                            run {
                                // The token's UTF-8 bytes are Base64-encoded and stored before
                                // pay() is called, so pay() runs with the token already set.
                                viewModel.setGooglePayToken(Base64.encodeToString(tokenizedCardInfo.toByteArray(charset("UTF-8")), Base64.DEFAULT))
                                viewModel.pay()
                            }
                        } catch (e: Exception) { e.printStackTrace() }
                    }
                }

                AutoResolveHelper.RESULT_ERROR
                -> {
                    // Only an error that carries a status message shows a dialog; a cancellation
                    // does nothing.
                    val status = AutoResolveHelper.getStatusFromIntent(data)
                    status?.statusMessage?.let {
                        showErrorDialog(it)
                    }
                }
            }

            // Re-enables the button that requestPayment disabled, whatever the Google Pay outcome.
            binding.btnNext.isClickable = true
        } else if (requestCode == requestCodeOthersPayments && data != null) {

            // The other-methods screen signals a Google Pay choice with a result string containing
            // "requestGooglePayment". Anything else is parsed as a card and selected.
            val hasGooglePayment = data.getStringExtra(OUTPUT_SELECTED_PAYMENT)?.contains("requestGooglePayment")!!
            if (hasGooglePayment) {
                requestPayment()
            } else {
                val payment = getPaymentFromIntentData(data)

                if (payment != null) {
                    viewModel.setSelectedCard(payment)
                }
            }

            // All inline cards are deselected and the indicator turns green, which moves the
            // visible selection to the other-methods row.
            for (card in cardAdapter.getItems<PaymentCard>()) {
                card.isSelected = false
            }

            cardAdapter.notifyDataSetChanged()

            binding.apply {
                imgChevron.setImageDrawable(ContextCompat.getDrawable(this@PaymentActivity, R.drawable.ic_ok_green))
            }
        }
    }

    private fun possiblyShowGooglePayButton() {
        // If either request builder returns null, the check is skipped and Google Pay availability
        // stays as it was.
        val isReadyToPayJson = PaymentsUtil.isReadyToPayRequest() ?: return
        val request = IsReadyToPayRequest.fromJson(isReadyToPayJson.toString()) ?: return
        val task = paymentsClient.isReadyToPay(request)
        task.addOnCompleteListener { completedTask ->
            try {
                // The ready flag goes to the view model only when the task succeeds with a
                // non-null result.
                completedTask.getResult(ApiException::class.java)?.let(::setGooglePayAvailable)
            } catch (exception: ApiException) {
                // Google Pay availability stays unchanged
            }
        }
    }

    private fun setGooglePayAvailable(available: Boolean) {
        viewModel.setCanUseGooglePay(available)
    }

    private fun requestPayment() {
        // The button stays disabled until a Google Pay result reaches onActivityResult.
        binding.btnNext.isClickable = false

        viewModel.paymentPreparation.value?.paymentAmount?.toFloat()?.let {
            // The amount is scaled by one million: 12.5 becomes 12500000, which microsToString
            // turns into the string the request builder takes.
            val priceCents = (it * 1000000).roundToLong()
            val paymentDataRequestJson = PaymentsUtil.getPaymentDataRequest(priceCents.microsToString())
            if (paymentDataRequestJson == null) {
                return
            }
            val request = PaymentDataRequest.fromJson(paymentDataRequestJson.toString())

            // Since loadPaymentData may show the UI asking the user to select a payment method, we use
            // AutoResolveHelper to wait for the user interacting with it. Once completed,
            // onActivityResult will be called with the result.
            if (request != null) {
                AutoResolveHelper.resolveTask(
                    paymentsClient.loadPaymentData(request), this, requestCodeGooglePay
                )
            }
        }
    }

    override fun onDestroy() {
        // Callbacks are removed here because the view model can outlive this activity instance.
        viewModel.balanceSelected.removeOnPropertyChangedCallback(balanceToggle)
        viewModel.isLoading().removeOnPropertyChangedCallback(getLoadingObserver())

        super.onDestroy()
    }

    private fun showPartialDialog() {
        val title = getString(R.string.payment_partial_dialog_title)
        // The message shows the allowed range's min and max as currency, and the dialog also
        // receives the range itself.
        val message = String.format(getString(R.string.payment_partial_dialog_message),
            viewModel.paymentPreparation.value?.amountRange?.min?.toCurrencyString(this),
            viewModel.paymentPreparation.value?.amountRange?.max?.toCurrencyString(this))
        val listener = object : AmountInputDialog.AmountInputListener {
            override fun onInputConfirm(amount: Float?) {
                // The confirmed amount, which may be null, restarts payment preparation with that
                // amount.
                viewModel.preparePayment(amount)
            }
        }
        val amountRange = viewModel.paymentPreparation.value?.amountRange

        val dialog = AmountInputDialog(message, title, okListener = listener, amountRange = amountRange).apply {
            setInputHint(this@PaymentActivity.getString(R.string.payment_partial_dialog_input_hint))
        }

        dialog.show(supportFragmentManager, "amountInputDialog")
    }

    /**
     * Focus is requested at once, but showing the keyboard and moving the cursor to the end run
     * 200 ms later on the field's message queue.
     */
    fun showKeyboard(editText: EditText, context: Context) {
        editText.apply {
            requestFocus()
            postDelayed({
                val imm =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(this, 0)
                if (this.text.toString().isNotEmpty())
                    this.setSelection(this.text.toString().length)
            }, 200)
        }
    }

}
