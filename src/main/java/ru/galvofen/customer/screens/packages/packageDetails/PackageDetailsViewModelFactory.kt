/*
 * Lets a ViewModelProvider build PackageDetailsViewModel with a Package argument, which a
 * no-argument construction can't supply.
 */
package ru.galvofen.customer.screens.packages.packageDetails

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.galvofen.customer.models.Package

class PackageDetailsViewModelFactory(
    val application: Application,
    val aPackage: Package
) : ViewModelProvider.Factory {
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts PackageDetailsViewModel or any supertype of it; any other class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(PackageDetailsViewModel::class.java)) {
            return PackageDetailsViewModel(application, aPackage) as T
        }
        throw IllegalArgumentException("unknown view model")
    }
}
