/*
 * Empty view model, attached to the layout through data binding.
 */
package ru.galvofen.customer.screens.reserveList

import androidx.lifecycle.ViewModel

class ReserveListViewModel : ViewModel() {
}
