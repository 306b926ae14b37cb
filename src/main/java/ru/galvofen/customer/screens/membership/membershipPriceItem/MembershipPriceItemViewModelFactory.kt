package ru.galvofen.customer.screens.membership.membershipPriceItem

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MembershipPriceItemViewModelFactory(
    val application: Application
) : ViewModelProvider.Factory {

    /**
     * Creates only MembershipPriceItemViewModel, a supertype included; any other requested class
     * throws IllegalArgumentException here.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(MembershipPriceItemViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return MembershipPriceItemViewModel(application) as T
        }
        throw IllegalArgumentException("unknown view model")
    }
}
