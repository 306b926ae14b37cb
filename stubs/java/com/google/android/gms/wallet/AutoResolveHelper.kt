// Stand-in for Google Pay's AutoResolveHelper (com.google.android.gms.wallet), which no registry here
// serves (part of the Google Pay billing stand-in): there is no payment sheet to show, so once the
// task is done its outcome goes straight to the activity's onActivityResult with the request code.
package com.google.android.gms.wallet

import android.app.Activity
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task

object AutoResolveHelper {

    const val RESULT_ERROR = Activity.RESULT_FIRST_USER

    private const val EXTRA_STATUS = "com.google.android.gms.common.api.Status"

    @JvmStatic
    fun resolveTask(task: Task<PaymentData>, activity: Activity, requestCode: Int) {
        task.addOnCompleteListener { done ->
            val data = Intent()
            val resultCode = when {
                done.isCanceled -> Activity.RESULT_CANCELED
                done.isSuccessful -> {
                    data.putExtra(PaymentData.EXTRA_PAYMENT_DATA, done.result?.toJson())
                    Activity.RESULT_OK
                }
                else -> {
                    val exception = done.exception
                    data.putExtra(EXTRA_STATUS, (exception as? ApiException)?.status
                        ?: Status(CommonStatusCodes.INTERNAL_ERROR, exception?.message))
                    RESULT_ERROR
                }
            }
            Activity::class.java
                .getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
                .apply { isAccessible = true }
                .invoke(activity, requestCode, resultCode, data)
        }
    }

    @JvmStatic
    fun getStatusFromIntent(data: Intent?): Status? = data?.getParcelableExtra(EXTRA_STATUS)
}
