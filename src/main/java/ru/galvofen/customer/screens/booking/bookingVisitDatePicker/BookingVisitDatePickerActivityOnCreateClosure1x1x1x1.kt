package ru.galvofen.customer.screens.booking.bookingVisitDatePicker

import ru.galvofen.customer.adapters.OnDayClickListener
import ru.galvofen.customer.utils.DateTime

class BookingVisitDatePickerActivityOnCreateClosure1x1x1x1(private val activity: BookingVisitDatePickerActivity) : OnDayClickListener {
    override fun onDayClick(day: DateTime) {
        activity.viewModel.setSelectedDay(day)
    }
}
