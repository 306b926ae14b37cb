/*
 * Builds the JSON bodies for Google Pay. isReadyToPayRequest lists the card method alone.
 * getPaymentDataRequest adds the gateway tokenization spec and a final price. Both start from a
 * copy of baseRequest made by reparsing its text, so the shared object is never changed. A
 * JSONException turns into a null result, which callers must check.
 */
package ru.galvofen.customer.utils

import android.app.Activity
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Builds the Google Pay requests (API version 2) for card payments through the payment gateway.
 */
object PaymentsUtil {

    private val baseRequest = JSONObject()
        .put("apiVersion", 2)
        .put("apiVersionMinor", 0)

    /**
     * withTokenization is false for the readiness check and true for the payment request. Allowed
     * auth methods and card networks come from Constants in both cases.
     */
    private fun cardPaymentMethod(withTokenization: Boolean): JSONObject {
        val parameters = JSONObject()
            .put("allowedAuthMethods", JSONArray(Constants.SUPPORTED_METHODS))
            .put("allowedCardNetworks", JSONArray(Constants.SUPPORTED_NETWORKS))
        val method = JSONObject()
            .put("type", "CARD")
            .put("parameters", parameters)
        if (withTokenization) {
            // The gateway parameters from Constants are wrapped in a new JSONObject each time.
            method.put("tokenizationSpecification", JSONObject()
                .put("type", "PAYMENT_GATEWAY")
                .put("parameters", JSONObject(Constants.PAYMENT_GATEWAY_TOKENIZATION_PARAMETERS)))
        }
        return method
    }

    /**
     * The wallet environment comes from Constants.PAYMENTS_ENVIRONMENT.
     */
    fun createPaymentsClient(activity: Activity): PaymentsClient {
        val walletOptions = Wallet.WalletOptions.Builder()
            .setEnvironment(Constants.PAYMENTS_ENVIRONMENT)
            .build()
        return Wallet.getPaymentsClient(activity, walletOptions)
    }

    fun isReadyToPayRequest(): JSONObject? =
        try {
            JSONObject(baseRequest.toString())
                .put("allowedPaymentMethods", JSONArray().put(cardPaymentMethod(false)))
        } catch (e: JSONException) {
            null
        }

    /**
     * price is sent exactly as given, so it must already be decimal text such as "12.50". FINAL
     * marks the total as not changing.
     */
    fun getPaymentDataRequest(price: String): JSONObject? =
        try {
            val transactionInfo = JSONObject()
                .put("totalPrice", price)
                .put("totalPriceStatus", "FINAL")
                .put("countryCode", Constants.COUNTRY_CODE)
                .put("currencyCode", Constants.CURRENCY_CODE)
            JSONObject(baseRequest.toString())
                .put("allowedPaymentMethods", JSONArray().put(cardPaymentMethod(true)))
                .put("transactionInfo", transactionInfo)
        } catch (e: JSONException) {
            null
        }
}
