package ru.galvofen.customer.adapters

import ru.galvofen.customer.models.Day
import ru.galvofen.customer.utils.DateTime

/**
 * Seven days of a calendar row, starting from the given day.
 */
class Week(start: DateTime) {

    /**
     * Day 0 is start itself and day 6 is start + 6, so there are seven consecutive days.
     */
    val days: ArrayList<Day> = ArrayList((0 until 7).map { Day(start.addDay(it)) })

    fun containsDay(dateTime: DateTime?) = days.any { it.isSameDay(dateTime) }

    /**
     * Gives the first matching day, or null if no day matches.
     */
    fun findDayByDayOfWeek(dayOfWeek: Int?): Day? = days.firstOrNull { it.dayOfWeek() == dayOfWeek }

    companion object {
        // The first moment and the last moment of the week that holds the given date
        fun getWeekStartEndDates(dateTime: DateTime): Pair<DateTime, DateTime> {
            val start = DateTime(dateTime).startOfWeek().startOfDay()
            // Runs from the start of the first day to the end of the seventh, so the range covers
            // seven whole days.
            return Pair(start, start.addDay(6).endOfDay())
        }
    }
}
