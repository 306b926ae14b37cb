/*
 * Keeps a service's entries and the tapped entry as LiveData for the picker screen. init fills
 * them from the constructor arguments, and setSelectedEntry publishes a tap to the activity's
 * observer.
 */
package ru.galvofen.customer.screens.booking.bookingServiceEntryPicker

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.galvofen.customer.models.Service
import ru.galvofen.customer.models.ServiceEntry
import ru.galvofen.customer.screens.BaseViewModel

class BookingServiceEntryPickerViewModel(
    application: Application,
    service: Service?,
    selectedEntryId: String?
) : BaseViewModel(application) {
    private val _entryList = MutableLiveData<ArrayList<ServiceEntry>>()
    private val _selectedEntry = MutableLiveData<ServiceEntry>()
    private val _selectedEntryId = MutableLiveData<String>()

    init {
        // A null service leaves entryList null, and the activity's observer skips null.
        _entryList.value = service?.entryList
        _selectedEntryId.value = selectedEntryId
    }

    val entryList: LiveData<ArrayList<ServiceEntry>>
        get() = _entryList

    val selectedEntry: LiveData<ServiceEntry>
        get() = _selectedEntry

    val selectedEntryId: LiveData<String>
        get() = _selectedEntryId

    fun setSelectedEntry(serviceEntry: ServiceEntry) {
        // Assigning value requires the main thread. Item clicks arrive there.
        _selectedEntry.value = serviceEntry
    }
}
