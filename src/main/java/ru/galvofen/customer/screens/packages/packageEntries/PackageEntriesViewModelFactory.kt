/*
 * Builds PackageEntriesViewModel from the application and the parsed service list, because its
 * constructor needs arguments a default provider cannot supply; any other requested class throws
 * IllegalArgumentException.
 */
package ru.galvofen.customer.screens.packages.packageEntries

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.customer.models.PackageService

class PackageEntriesViewModelFactory(val application: Application, val packageServices: ArrayList<PackageService>): ViewModelProvider.Factory {

    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PackageEntriesViewModel::class.java)) {
            return PackageEntriesViewModel(application, packageServices) as T
        }
        throw IllegalArgumentException("unknown view model")
    }
}
