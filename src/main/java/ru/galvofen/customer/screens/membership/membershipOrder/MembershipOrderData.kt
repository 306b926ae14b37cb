/*
 * Shares membership order choices between screens through companion-object properties, which start
 * null and keep their last assigned value for the life of the process.
 */
package ru.galvofen.customer.screens.membership.membershipOrder

import ru.galvofen.customer.models.MembershipCustomerType
import ru.galvofen.customer.screens.membership.membershipGiftsPicker.GiftsPickerViewModel

class MembershipOrderData {
    companion object {
        var customerType: MembershipCustomerType? = null
        var selectedGym: String? = null
        var customerName: String? = null
        var selectedGifts: ArrayList<GiftsPickerViewModel.SelectedGifts>? = null
        var membershipName: String? = null
    }
}
