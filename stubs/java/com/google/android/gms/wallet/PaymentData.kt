// Stand-in for Google Pay's PaymentData (com.google.android.gms.wallet), which no registry here
// serves (part of the Google Pay billing stand-in): the JSON of a payment, carried in a result intent.
package com.google.android.gms.wallet

import android.content.Intent

class PaymentData internal constructor(private val json: String) {

    fun toJson(): String = json

    companion object {

        internal const val EXTRA_PAYMENT_DATA = "com.google.android.gms.wallet.PaymentData"

        @JvmStatic
        fun getFromIntent(data: Intent?): PaymentData? = data?.getStringExtra(EXTRA_PAYMENT_DATA)?.let(::PaymentData)
    }
}
