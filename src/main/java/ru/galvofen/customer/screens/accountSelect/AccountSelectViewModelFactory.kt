/*
 * Builds the account-selection view model for ViewModelProvider, passing it the application, phone
 * and user list given to this factory.
 */
package ru.galvofen.customer.screens.accountSelect

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.galvofen.customer.models.SimpleData

class AccountSelectViewModelFactory(
    val application: Application,
    val phone: String,
    val userList: ArrayList<SimpleData>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(AccountSelectViewModel::class.java)) {
            return AccountSelectViewModel(application, phone, userList) as T
        }
        // Any other requested class is rejected, so this factory serves only that one view model.
        throw IllegalArgumentException("unknown view model")
    }
}
