/*
 * Builds GymSimpleListViewModel with the application and gym list it was given, so the view model
 * can take constructor arguments.
 */
package ru.galvofen.customer.screens.gymSimpleList

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.customer.models.MembershipGym

class GymSimpleListViewModelFactory(
    val application: Application,
    val gymList: ArrayList<MembershipGym>) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Requests for any other view model class throw instead of returning a wrong type.
        if (modelClass.isAssignableFrom(GymSimpleListViewModel::class.java)) {
            return GymSimpleListViewModel(application, gymList) as T
        }
        throw IllegalArgumentException("unknown view model")
    }
}
