/*
 * Holds the entered password and its confirmation as observable values; both are null until set.
 */
package ru.galvofen.customer.screens.passwordSetup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PasswordSetupViewModel : ViewModel() {
    val password: MutableLiveData<String> = MutableLiveData()
    val passwordConfirm: MutableLiveData<String> = MutableLiveData()

}
