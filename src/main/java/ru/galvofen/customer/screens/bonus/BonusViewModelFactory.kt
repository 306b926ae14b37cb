/*
 * Builds a BonusViewModel from the given application. A requested class that is neither
 * BonusViewModel nor one of its supertypes throws IllegalArgumentException.
 */
package ru.galvofen.customer.screens.bonus

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BonusViewModelFactory(
    val application: Application
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(BonusViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return BonusViewModel(application) as T
        }
        throw IllegalArgumentException("unknown view model")
    }
}
