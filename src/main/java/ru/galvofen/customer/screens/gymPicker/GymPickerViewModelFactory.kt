/*
 * Lets the view model provider build GymPickerViewModel with the application and an optional gym
 * type, which is passed on to the gym list request. Any other requested class raises
 * IllegalArgumentException.
 */
package ru.galvofen.customer.screens.gymPicker

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.customer.models.GymType

class GymPickerViewModelFactory(val application: Application, private val gymListType: GymType?) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(GymPickerViewModel::class.java))
            return GymPickerViewModel(application,gymListType) as T

        throw IllegalArgumentException("Unknown view model")
    }
}
