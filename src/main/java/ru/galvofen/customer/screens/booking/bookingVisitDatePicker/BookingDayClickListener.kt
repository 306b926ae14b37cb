/*
 * Passes a day clicked in the calendar to the date picker activity's view model as the selected
 * day.
 */
package ru.galvofen.customer.screens.booking.bookingVisitDatePicker

import ru.galvofen.customer.adapters.OnDayClickListener
import ru.galvofen.customer.utils.DateTime

class BookingDayClickListener(private val activity: BookingVisitDatePickerActivity) : OnDayClickListener {
    override fun onDayClick(day: DateTime) {
        activity.viewModel.setSelectedDay(day)
    }
}
