/*
 * Holds the payment schedule list handed in at construction and tracks which entry the user
 * picked. showBottomSheet records the selection and raises a flag that the fragment observes.
 * bottomSheetShowed clears the flag to null so it behaves as a one-time event, while the selection
 * stays available for the bottom sheet to read.
 */
package ru.galvofen.customer.screens.membership.membershipPaymentSchedule

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.galvofen.customer.models.MembershipPaymentSchedule
import ru.galvofen.customer.screens.BaseViewModel

class MembershipPaymentScheduleViewModel(
    application: Application,
    paymentSchedule: ArrayList<MembershipPaymentSchedule>
) : BaseViewModel(application) {
    private val _paymentSchedule = MutableLiveData<ArrayList<MembershipPaymentSchedule>>()
    val paymentSchedule: LiveData<ArrayList<MembershipPaymentSchedule>>
        get() = _paymentSchedule

    private val _selectedPaymentSchedule = MutableLiveData<MembershipPaymentSchedule?>()
    val selectedPaymentSchedule: LiveData<MembershipPaymentSchedule?>
        get() = _selectedPaymentSchedule

    private val _showBottomSheet = MutableLiveData<Boolean?>()
    val showBottomSheet: LiveData<Boolean?>
        get() = _showBottomSheet

    init {
        _paymentSchedule.value = paymentSchedule
    }

    fun showBottomSheet(paymentSchedule: MembershipPaymentSchedule) {
        // The selection is stored before the flag is raised, so the sheet opened in response
        // already finds the chosen entry in selectedPaymentSchedule.
        _selectedPaymentSchedule.value = paymentSchedule
        _showBottomSheet.value = true
    }

    fun bottomSheetShowed() {
        _showBottomSheet.value = null
    }

    fun pay() {
        Toast.makeText(
            getApplication<Application>(),
            "This option is in development so u didn't pay ${_selectedPaymentSchedule.value?.amount}.",
            Toast.LENGTH_LONG
        ).show()
    }
}
