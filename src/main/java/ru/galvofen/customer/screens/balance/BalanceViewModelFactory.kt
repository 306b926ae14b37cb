/*
 * Builds a BalanceViewModel from the given application. A requested class that is neither
 * BalanceViewModel nor one of its supertypes throws IllegalArgumentException.
 */
package ru.galvofen.customer.screens.balance

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BalanceViewModelFactory(
    val application: Application
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(BalanceViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return BalanceViewModel(application) as T
        }
        throw IllegalArgumentException("unknown view model")
    }
}
