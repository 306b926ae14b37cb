/*
 * Opens a payment form described by a Payment passed as JSON in the intent. It first offers an
 * external app through a chooser and finishes at once. Only if that throws does it load the form
 * here in a WebView with JavaScript enabled. In the WebView, reaching the fail or return URL sends
 * back the order id with RESULT_OK and closes the screen.
 */
package ru.galvofen.customer.screens.payment

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import kotlinx.android.synthetic.main.activity_payment_web_view.*
import ru.galvofen.customer.R
import ru.galvofen.customer.models.Payment
import ru.galvofen.customer.network.gson

class PaymentWebViewActivity : AppCompatActivity() {

    companion object {
        const val INPUT_PAYMENT_OBJECT = "paymentObject"
        const val OUTPUT_ORDER_ID = "orderId"
    }

    private var pref: SharedPreferences? = null
    private var payment: Payment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_web_view)

        // With the extra missing, Gson returns null for a null string, so the screen stays blank.
        val paymentFromIntent = gson.fromJson(
                intent.getStringExtra(INPUT_PAYMENT_OBJECT),
                Payment::class.java
        )

        paymentFromIntent?.let { payment ->
            this.payment = payment
            webView.settings.javaScriptEnabled = true
            webView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    val uri: Uri? = request?.url
                    // The match is on substrings, so a returnUrl of "/done" matches any address
                    // containing "/done". Failure and success both give the same RESULT_OK result.
                    return if ((!payment.failUrl.isNullOrEmpty() && uri.toString().contains(payment.failUrl.orEmpty())) ||
                            (!payment.returnUrl.isNullOrEmpty()) && uri.toString().contains(payment.returnUrl.orEmpty())) {
                        val returnIntent = Intent()
                        returnIntent.putExtra(OUTPUT_ORDER_ID, payment.orderId)
                        setResult(Activity.RESULT_OK, returnIntent)
                        finish()
                        // Returning false would let the WebView load the URL, but the activity is
                        // already finishing.
                        false
                    } else {
                        super.shouldOverrideUrlLoading(view, request)
                    }
                }
            }
            try {
                startActivity(
                        Intent.createChooser(
                                Intent(Intent.ACTION_VIEW, Uri.parse(payment.formUrl)),
                                getString(R.string.common_open_with)
                        )
                )
                // Finishing here without setResult gives the caller RESULT_CANCELED and no order
                // id.
                finish()
            } catch (e: Exception) {
                // This is reached only when starting the chooser throws. A null formUrl loads an
                // empty string.
                webView.loadUrl(payment.formUrl ?: "")
            }
        }
    }
}
