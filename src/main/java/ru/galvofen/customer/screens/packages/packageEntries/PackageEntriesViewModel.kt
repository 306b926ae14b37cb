/*
 * Holds the service list and two one-shot selection events for the fragment. The list is set once
 * at construction. The fragment sets a selection on tap, observes it to navigate, and then calls
 * navigated() to reset both selections to null.
 */
package ru.galvofen.customer.screens.packages.packageEntries

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.galvofen.customer.models.PackageService
import ru.galvofen.customer.screens.BaseViewModel

class PackageEntriesViewModel(application: Application, packageServices: ArrayList<PackageService>) : BaseViewModel(application) {

    private val _selectedService = MutableLiveData<PackageService>()
    val selectedService: LiveData<PackageService>
        get() = _selectedService

    private val _selectedPackage = MutableLiveData<PackageService>()
    val selectedPackage: LiveData<PackageService>
        get() = _selectedPackage

    private val _services = MutableLiveData<ArrayList<PackageService>>()
    val services: LiveData<ArrayList<PackageService>>
        get() = _services

    init {
        _services.value = packageServices
    }

    fun setSelectedService(service: PackageService) {
        _selectedService.value = service
    }

    fun setSelectedPackage(service: PackageService) {
        _selectedPackage.value = service
    }

    /**
     * Both selections are cleared so a retained value does not fire again when an observer
     * subscribes anew.
     */
    fun navigated() {
        _selectedService.value = null
        _selectedPackage.value = null
    }
}
