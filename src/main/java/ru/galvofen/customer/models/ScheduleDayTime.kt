/*
 * Parts of the day, each with a label string resource.
 */
package ru.galvofen.customer.models

import ru.galvofen.customer.R

enum class ScheduleDayTime(val nameRes: Int) {
    morning(R.string.day_time_morning),
    day(R.string.day_time_day),
    evening(R.string.day_time_evening);
}
