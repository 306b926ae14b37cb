/*
 * When the week list snaps to a new position, it looks up that week in the activity's weekAdapter
 * and finds the day with the weekday of the current selection. A selected Wednesday gives the new
 * week's Wednesday. A null result leaves the earlier selection in place.
 */
package ru.galvofen.customer.screens.booking.bookingVisitDatePicker

import java.util.Calendar
import ru.galvofen.customer.utils.OnSnapPositionChangeListener

class SameWeekdaySnapListener(private val activity: BookingVisitDatePickerActivity) : OnSnapPositionChangeListener {
    override fun onSnapPositionChange(newPosition: Int, oldPosition: Int) {
        // Keep the same weekday selected when the user snaps to another week
        val day = with(activity) {
            weekAdapter.getItem(newPosition)
                ?.findDayByDayOfWeek(viewModel.selectedDay.value?.calendar()?.get(Calendar.DAY_OF_WEEK))
        }

        if (day != null) {
            activity.viewModel.setSelectedDay(day)
        }
    }

}
