/*
 * Lets ViewModelProvider build MembershipPaymentScheduleViewModel with its schedule list, because
 * the default factory cannot pass constructor arguments. A request for any other class makes
 * create throw IllegalArgumentException.
 */
package ru.galvofen.customer.screens.membership.membershipPaymentSchedule

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.customer.models.MembershipPaymentSchedule

class MembershipPaymentScheduleViewModelFactory(
    val application: Application,
    private val paymentSchedule: ArrayList<MembershipPaymentSchedule>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(MembershipPaymentScheduleViewModel::class.java)) {
            MembershipPaymentScheduleViewModel(application, paymentSchedule) as T
        } else throw IllegalArgumentException("unknown view model")
    }
}
