// Stand-in for Google Pay's PaymentsClient (com.google.android.gms.wallet), which no registry here
// serves. A billing stand-in: Google Pay is never ready and never pays (the payment sheet counts as
// closed by the user), unless a test sets the answers below itself.
package com.google.android.gms.wallet

import androidx.annotation.VisibleForTesting
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class PaymentsClient internal constructor() {

    fun isReadyToPay(request: IsReadyToPayRequest): Task<Boolean> = Tasks.forResult(readyToPay)

    fun loadPaymentData(request: PaymentDataRequest): Task<PaymentData> =
        paymentDataJson?.let { Tasks.forResult(PaymentData(it)) } ?: Tasks.forCanceled()

    companion object {

        /** Only a test sets this: the answer of isReadyToPay. */
        @VisibleForTesting
        var readyToPay = false

        /** Only a test sets this: the payment data (JSON) that loadPaymentData returns instead of closing unpaid. */
        @VisibleForTesting
        var paymentDataJson: String? = null
    }
}
