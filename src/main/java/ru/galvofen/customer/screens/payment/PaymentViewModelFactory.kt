/*
 * Builds PaymentViewModel with the application and the optional payment preparation and customer
 * order objects, which the default provider cannot supply. Any other requested class throws
 * IllegalArgumentException.
 */
package ru.galvofen.customer.screens.payment

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.customer.models.CustomerOrderRequestObject
import ru.galvofen.customer.models.PaymentPreparationRequestObject

@Suppress("UNCHECKED_CAST")
class PaymentViewModelFactory(
        private val application: Application,
        private val paymentPreparation: PaymentPreparationRequestObject?,
        private val customerOrderRequestObject: CustomerOrderRequestObject?
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes such as ViewModel itself. The returned cast is
        // unchecked, which is why the warning is suppressed.
        if (modelClass.isAssignableFrom(PaymentViewModel::class.java)) {
            return PaymentViewModel(application, paymentPreparation, customerOrderRequestObject) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
