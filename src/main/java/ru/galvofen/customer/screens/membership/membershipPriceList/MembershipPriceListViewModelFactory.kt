package ru.galvofen.customer.screens.membership.membershipPriceList

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MembershipPriceListViewModelFactory(
    val application: Application
) : ViewModelProvider.Factory {

    /**
     * Creates only MembershipPriceListViewModel, a supertype included; any other requested class
     * throws IllegalArgumentException here.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(MembershipPriceListViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return MembershipPriceListViewModel(application) as T
        }
        throw IllegalArgumentException("unknown view model")
    }
}
