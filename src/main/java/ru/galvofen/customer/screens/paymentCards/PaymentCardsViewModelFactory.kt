/*
 * Creates PaymentCardsViewModel for a ViewModelProvider and hands it the Application held here.
 * Any other requested class throws IllegalArgumentException.
 */
package ru.galvofen.customer.screens.paymentCards

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PaymentCardsViewModelFactory(
    val application: Application
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // This also matches when modelClass is a supertype, such as ViewModel.
        if (modelClass.isAssignableFrom(PaymentCardsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PaymentCardsViewModel(application) as T
        }
        throw IllegalArgumentException("unknown view model")
    }
}
