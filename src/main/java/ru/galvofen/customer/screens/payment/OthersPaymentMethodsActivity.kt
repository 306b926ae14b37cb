/*
 * Lists other payment methods stored in shared preferences and returns the user's choice to the
 * calling activity as the "selectedPayment" result extra. A row tap returns that card as JSON; the
 * Google Pay button returns a fixed marker string instead. The button is shown only after
 * PaymentsClient.isReadyToPay reports true, and that answer is also passed to the
 * PaymentViewModel. The view model is built from an optional "paymentPreparation" JSON extra.
 */
package ru.galvofen.customer.screens.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentsClient
import kotlinx.android.synthetic.main.activity_others_payment_methods.*
import ru.galvofen.customer.R
import ru.galvofen.customer.models.PaymentCard
import ru.galvofen.customer.models.PaymentPreparationRequestObject
import ru.galvofen.customer.network.gson
import ru.galvofen.customer.screens.BaseActivity
import ru.galvofen.customer.utils.BaseRecyclerAdapter
import ru.galvofen.customer.utils.PaymentsUtil
import ru.galvofen.customer.utils.getPreferenceObjectJson
import ru.galvofen.customer.utils.toJsonString

class OthersPaymentMethodsActivity : BaseActivity() {

    private lateinit var viewModel: PaymentViewModel
    private lateinit var pref: SharedPreferences
    /**
     * Binds each PaymentCard row with its name, icon, a top separator on the first row only, and a
     * selection mark.
     */
    private val paymentAdapter = BaseRecyclerAdapter.create(
            arrayListOf<PaymentCard>(),
            R.layout.item_bank_card,
            object : BaseRecyclerAdapter.OnViewLoadedListener {
                override fun onViewLoaded(itemView: View, any: Any, position: Int, adapter: BaseRecyclerAdapter) {
                    val item = any as PaymentCard
                    itemView.findViewById<TextView>(R.id.tvTitle).text = item.getFixedName(itemView.context)
                    if (position == 0) itemView.findViewById<View>(R.id.separatorTop).visibility = View.VISIBLE
                    else itemView.findViewById<View>(R.id.separatorTop).visibility = View.GONE
                    itemView.findViewById<ImageView>(R.id.imgIcon).setImageDrawable(ContextCompat.getDrawable(itemView.context, item.iconRes))
                    // The gray circle is set on every bind before the selected check is applied,
                    // so a recycled row never keeps a check mark from a previous card.
                    itemView.findViewById<ImageView>(R.id.imgSelected).setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.circle_gray))
                    if (item.isSelected) itemView.findViewById<ImageView>(R.id.imgSelected).setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_ok_green))
                }

                override fun onViewClicked(itemView: View, any: Any, position: Int, adapter: BaseRecyclerAdapter) {
                    // The caller gets the tapped card as JSON; no selection state is changed here.
                    setResult(Activity.RESULT_OK, Intent().putExtra("selectedPayment", (any as PaymentCard).toJsonString()))
                    finish()
                }
            }
    )

    private lateinit var paymentsClient: PaymentsClient
    private val requestCodeOthersPayments = 437

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_others_payment_methods)
        configureToolbar(true)
        setTitle(R.string.payment_navigation_bar_title)

        // The preparation object is parsed from the intent extra and is null when the extra is
        // absent; no customer order is passed.
        viewModel = ViewModelProvider(this, PaymentViewModelFactory(
                application,
                intent?.getStringExtra("paymentPreparation")?.let { gson.fromJson(it, PaymentPreparationRequestObject::class.java) },
                null
        )).get(PaymentViewModel::class.java)

        pref = getSharedPreferences("sharedPreferences", Context.MODE_PRIVATE)
        // Rows come from the JSON stored under "othersPaymentMethods" in the same preferences
        // file.
        paymentAdapter.setItems(getPreferenceObjectJson(this, "othersPaymentMethods", pref))
        rvBankCards.layoutManager = LinearLayoutManager(this)
        rvBankCards.adapter = paymentAdapter

        // The client must exist before possiblyShowGooglePayButton runs, because the readiness
        // check uses it.
        paymentsClient = PaymentsUtil.createPaymentsClient(this)
        possiblyShowGooglePayButton()

        btnGooglePay.setOnClickListener { requestPayment() }
    }

    private fun possiblyShowGooglePayButton() {
        // If PaymentsUtil gives no request JSON, the method returns early and the button keeps its
        // layout visibility.
        IsReadyToPayRequest.fromJson(PaymentsUtil.isReadyToPayRequest()?.toString() ?: return)?.let {
            paymentsClient.isReadyToPay(it).addOnCompleteListener { task ->
                try {
                    // A null result or an ApiException leaves the button and the view model
                    // unchanged.
                    task.getResult(ApiException::class.java)?.let(::setGooglePayAvailable)
                } catch (exception: ApiException) {
                }
            }
        }
    }

    private fun setGooglePayAvailable(available: Boolean) {
        btnGooglePay.visibility = if (available) View.VISIBLE else View.GONE
        viewModel.setCanUseGooglePay(available)
    }

    private fun requestPayment() {
        // btnNext stops reacting to taps while the activity finishes.
        btnNext.isClickable = false
        // A fixed marker instead of card JSON tells the caller to start a Google Pay request
        // rather than use a stored card.
        setResult(Activity.RESULT_OK, Intent().putExtra("selectedPayment", "requestGooglePayment"))
        finish()
    }


}
