/*
 * Supplies ServiceDetailsViewModel instances built from the application, trainingId and entryList
 * passed to this factory; nullable values are passed through unchanged.
 */
package ru.galvofen.customer.screens.bottomTabs.services.serviceDetails

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.customer.models.ServiceEntry

class ServiceDetailsViewModelFactory(val application: Application, private val trainingId: String?, private val entryList: ArrayList<ServiceEntry>?) : ViewModelProvider.Factory
{

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T
    {
        // Any other requested ViewModel class is rejected with IllegalArgumentException rather
        // than being created.
        if (modelClass.isAssignableFrom(ServiceDetailsViewModel::class.java)) {
            return ServiceDetailsViewModel(application, trainingId, entryList) as T
        } else throw IllegalArgumentException("unknown view model")
    }

}
