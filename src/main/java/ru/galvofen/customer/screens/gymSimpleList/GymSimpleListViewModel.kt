/*
 * Holds the gym list given at construction and a one-shot gym selection for the fragment.
 * navigateToGymDetails sets the selection, and navigated resets it to null once the screen has
 * opened.
 */
package ru.galvofen.customer.screens.gymSimpleList

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.galvofen.customer.models.MembershipGym
import ru.galvofen.customer.screens.BaseViewModel

class GymSimpleListViewModel(
    application: Application,
    gymList: ArrayList<MembershipGym>
)
    : BaseViewModel(application)
{
    private val _gymList = MutableLiveData<ArrayList<MembershipGym>>()
    val gymList: LiveData<ArrayList<MembershipGym>>
        get() = _gymList

    private val _selectedGym = MutableLiveData<MembershipGym>()
    val selectedGym: LiveData<MembershipGym>
        get() = _selectedGym

    init {
        _gymList.value = gymList
    }

    fun navigateToGymDetails(gym : MembershipGym) {
        _selectedGym.value = gym
    }

    fun navigated() {
        // The fragment's observer ignores null, so this reset produces no navigation.
        _selectedGym.value = null
    }
}
