// Stand-in for Google Pay's Wallet (com.google.android.gms.wallet), which no registry here serves
// (part of the Google Pay billing stand-in): hands out the stand-in PaymentsClient.
package com.google.android.gms.wallet

import android.app.Activity

object Wallet {

    /**
     * Both arguments are ignored, unlike in Google Pay.
     */
    fun getPaymentsClient(activity: Activity, options: WalletOptions): PaymentsClient = PaymentsClient()

    class WalletOptions private constructor(val environment: Int) {

        class Builder {

            private var environment = WalletConstants.ENVIRONMENT_PRODUCTION

            fun setEnvironment(environment: Int): Builder = apply { this.environment = environment }

            fun build(): WalletOptions = WalletOptions(environment)
        }
    }
}
