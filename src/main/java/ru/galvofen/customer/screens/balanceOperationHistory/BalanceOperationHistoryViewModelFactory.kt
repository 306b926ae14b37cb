/*
 * Builds a BalanceOperationHistoryViewModel from the given application. A requested class that is
 * neither BalanceOperationHistoryViewModel nor one of its supertypes throws
 * IllegalArgumentException.
 */
package ru.galvofen.customer.screens.balanceOperationHistory

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BalanceOperationHistoryViewModelFactory(
    val application: Application
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(BalanceOperationHistoryViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return BalanceOperationHistoryViewModel(application) as T
        }
        throw IllegalArgumentException("unknown view model")
    }
}
