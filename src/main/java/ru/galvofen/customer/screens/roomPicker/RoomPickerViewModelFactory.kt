/*
 * Lets ViewModelProvider build RoomPickerViewModel with the gym id and room type its constructor
 * needs, which the default factory cannot supply.
 */
package ru.galvofen.customer.screens.roomPicker

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.customer.models.RoomType

class RoomPickerViewModelFactory(val application: Application, val gymId: String, val roomType: RoomType) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(RoomPickerViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return RoomPickerViewModel(application, gymId, roomType) as T
        }
        // Any other requested class is rejected rather than built.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
