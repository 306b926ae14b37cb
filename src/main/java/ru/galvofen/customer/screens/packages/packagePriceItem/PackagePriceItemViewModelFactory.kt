/*
 * Builds PackagePriceItemViewModel with its application, gym and price-list item, since those are
 * constructor arguments. It rejects any other requested class.
 */
package ru.galvofen.customer.screens.packages.packagePriceItem

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.galvofen.customer.models.PackagePriceListItem
import ru.galvofen.customer.models.SimpleData

class PackagePriceItemViewModelFactory(val application: Application, val gym: SimpleData, private val packagePriceListItem: PackagePriceListItem) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PackagePriceItemViewModel::class.java)) {
            // The unchecked cast holds because the class was checked on the line above.
            return PackagePriceItemViewModel(application, gym, packagePriceListItem) as T
        }
        throw IllegalArgumentException("unknown view model")
    }
}
