/*
 * Builds PackagePriceListViewModel for a ViewModelProvider from the Application kept by this
 * factory. Any other requested class throws IllegalArgumentException.
 */
package ru.galvofen.customer.screens.packages.packagePriceList

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PackagePriceListViewModelFactory(
    val application: Application
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // This is also true when modelClass is a supertype, such as ViewModel itself.
        if (modelClass.isAssignableFrom(PackagePriceListViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PackagePriceListViewModel(application) as T
        }
        throw IllegalArgumentException("unknown view model")
    }
}
