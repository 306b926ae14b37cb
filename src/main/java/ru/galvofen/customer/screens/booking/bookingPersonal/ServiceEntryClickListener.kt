/*
 * Passes a service entry picked in BookingServiceDialog to the fragment's view model as the
 * selected entry.
 */
package ru.galvofen.customer.screens.booking.bookingPersonal

import ru.galvofen.customer.dialogs.BookingServiceDialog
import ru.galvofen.customer.models.ServiceEntry

class ServiceEntryClickListener(
    private val fragment: BookingPersonalFragment
) : BookingServiceDialog.OnEntryClickListener {
    override fun onEntryClick(entry: ServiceEntry) {
        fragment.viewModel.setSelectedServiceEntry(entry)
    }
}
