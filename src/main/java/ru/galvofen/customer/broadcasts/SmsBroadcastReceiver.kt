package ru.galvofen.customer.broadcasts

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.lang.ref.WeakReference

/**
 * Receives the SMS that the SMS Retriever has caught and hands its confirmation code to the listener.
 * Declared in the manifest, so the system makes a new instance for each broadcast: the listener is
 * shared by all of them.
 */
class SmsBroadcastReceiver : BroadcastReceiver() {

    interface OTPReceiveListener {
        fun onOTPReceived(otp: String)
        fun onOTPTimeOut()
    }

    companion object {
        private const val OTP_LENGTH = 4
        /**
         * Weak, so this static field never keeps the listener alive. Once the listener is
         * collected, callbacks are silently dropped.
         */
        private var otpListener: WeakReference<OTPReceiveListener>? = null
    }

    fun initOTPListener(listener: OTPReceiveListener) {
        // Replaces any earlier listener for every receiver instance, since the field is shared.
        otpListener = WeakReference(listener)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Any other broadcast, a missing status or a status code other than SUCCESS and TIMEOUT is
        // ignored.
        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras = intent.extras ?: return
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
        when (status.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                val message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
                // Takes the first four consecutive digits anywhere in the message, so "12345"
                // gives "1234". A message with no such run calls nothing.
                Regex("\\d{$OTP_LENGTH}").find(message)?.let { otpListener?.get()?.onOTPReceived(it.value) }
            }
            CommonStatusCodes.TIMEOUT -> otpListener?.get()?.onOTPTimeOut()
        }
    }
}
