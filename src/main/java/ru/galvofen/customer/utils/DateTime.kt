/*
 * Wraps a java.util.Calendar in the device's default timezone and exposes months as 1 to 12
 * instead of Calendar's 0 to 11. Constructors build it from millis, fields, strings, another
 * Calendar or another DateTime. When string parsing fails the internal calendar becomes null:
 * calendar() then returns null and toString(format) returns an empty string, while the accessors
 * using `!!` throw. hour(n), minute(n), second(n), startOfDay, endOfDay and startOfWeek change
 * this instance and return it for chaining. The add*, date and startOf/endOf Month/Year methods
 * return new instances. Equality and ordering both compare inMillis.
 */
package ru.galvofen.customer.utils

import android.content.Context
import java.io.Serializable
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

open class DateTime : Comparable<DateTime>, Serializable {
    /**
     * Null only after a failed parse in a string constructor.
     */
    private var calendar: Calendar? = null

    fun isToday(): Boolean {
        val now = now()
        return this.year() == now.year() && this.month() == now.month() && this.day() == now.day()
    }

    /**
     * Only DateOnly and FullDate have their own branches in toLocalString. Default and DateAndTime
     * both produce the date followed by the time.
     */
    enum class LocalFormat {
        Default,
        DateAndTime,
        DateOnly,
        FullDate
    }

    val inMillis: Long
        get() = calendar!!.timeInMillis

    constructor() {
        calendar = Calendar.getInstance()
        calendar = Calendar.getInstance()
    }

    constructor(milliseconds: Long) {
        calendar = Calendar.getInstance()
        calendar = Calendar.getInstance()
        calendar!!.timeInMillis = milliseconds
    }

    /**
     * The month is shifted to Calendar's 0-based value, and the time is zeroed including
     * milliseconds. For example, (y, 3, 5) gives March 5 of year y at 00:00:00.000.
     */
    constructor(year: Int, month: Int, day: Int) {
        calendar = Calendar.getInstance()
        calendar = Calendar.getInstance()
        calendar!!.set(year, month - 1, day, 0, 0, 0)
        calendar!![Calendar.MILLISECOND] = 0
    }

    /**
     * Unlike the date-only constructor, this one keeps the given millisecond, which now() relies
     * on.
     */
    constructor(
        year: Int,
        month: Int,
        day: Int,
        hour: Int,
        minute: Int,
        second: Int,
        millisecond: Int
    ) {
        calendar = Calendar.getInstance()
        calendar = Calendar.getInstance()
        if (calendar != null) calendar!!.set(year, month - 1, day, hour, minute, second)
        if (calendar != null) calendar!![Calendar.MILLISECOND] = millisecond
    }

    constructor(pattern: String, date: String) {
        calendar = Calendar.getInstance()
        calendar = Calendar.getInstance()
        try {
            calendar!!.time = SimpleDateFormat(pattern).parse(date)
        } catch (e: ParseException) {
            calendar = null
        }
    }

    /**
     * Tries the default-locale SimpleDateFormat pattern first, then "yyyy-MM-dd HH:mm:ss", then
     * "yyyy-MM-dd'T'HH:mm:ss". The last matches toString(), so toString output parses back to the
     * second.
     */
    constructor(date: String) {
        calendar = Calendar.getInstance()
        calendar = Calendar.getInstance()
        if (calendar != null) {
            try {
                calendar!!.time = SimpleDateFormat().parse(date)
            } catch (e: ParseException) {
                if (calendar != null) {
                    try {
                        calendar!!.time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date)
                    } catch (e: ParseException) {
                        if (calendar != null) {
                            try {
                                calendar!!.time =
                                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(date)
                            } catch (e: ParseException) {
                                calendar = null
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Keeps the passed Calendar itself rather than a copy. The add* methods pass a clone, so their
     * results do not share state with this instance.
     */
    constructor(calendar: Calendar) {
        this.calendar = Calendar.getInstance()
        this.calendar = calendar
    }

    /**
     * The copy gets its own Calendar but drops the source's milliseconds.
     */
    constructor(dateTime: DateTime) {
        calendar = Calendar.getInstance()
        calendar = Calendar.getInstance()
        calendar!!.set(
            dateTime.year(),
            dateTime.month() - 1,
            dateTime.day(),
            dateTime.hour(),
            dateTime.minute(),
            dateTime.second()
        )
        calendar!![Calendar.MILLISECOND] = 0
    }

    fun calendar(): Calendar? {
        return calendar
    }

    fun year(): Int {
        return calendar!![Calendar.YEAR]
    }

    fun month(): Int {
        return calendar!![Calendar.MONTH] + 1
    }

    fun day(): Int {
        return calendar!![Calendar.DAY_OF_MONTH]
    }

    fun hour(): Int {
        return calendar!![Calendar.HOUR_OF_DAY]
    }

    fun hourStr(): String {
        val hour = hour()
        return if (hour >= 10) "" + hour else "0$hour"
    }

    /**
     * Calendar is lenient by default, so out-of-range values roll over. For example, hour 25 moves
     * to 01:00 the next day.
     */
    fun hour(newHour: Int): DateTime {
        calendar!![Calendar.HOUR_OF_DAY] = newHour
        return this
    }

    fun minute(): Int {
        return calendar!![Calendar.MINUTE]
    }

    fun minuteStr(): String {
        val minute = minute()
        return if (minute >= 10) "" + minute else "0$minute"
    }

    fun minute(newMinute: Int): DateTime {
        calendar!![Calendar.MINUTE] = newMinute
        return this
    }

    fun second(): Int {
        return calendar!![Calendar.SECOND]
    }

    fun second(newSecond: Int): DateTime {
        calendar!![Calendar.SECOND] = newSecond
        return this
    }

    fun daysInMonth(): Int {
        return calendar!!.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    /**
     * Moves to the locale's first day of the current week in place, keeping the time of day.
     */
    fun startOfWeek(): DateTime {
        calendar()!![Calendar.DAY_OF_WEEK] = calendar()!!.firstDayOfWeek
        return this
    }

    fun startOfMonth(): DateTime {
        return DateTime(year(), month(), 1)
    }

    fun endOfMonth(): DateTime {
        return DateTime(year(), month(), daysInMonth())
    }

    fun startOfYear(): DateTime {
        return DateTime(year(), 1, 1)
    }

    fun endOfYear(): DateTime {
        // Uses the companion daysInMonth for December, so the result is midnight on the 31st, not
        // the end of that day.
        return DateTime(year(), 12, daysInMonth(year(), 12))
    }

    /**
     * Calendar.add clamps to the target month's length. For example, January 31 plus one month
     * gives February 28, or 29 in a leap year.
     */
    fun addMonth(count: Int): DateTime {
        val calendar = calendar!!.clone() as Calendar
        calendar.add(Calendar.MONTH, count)
        return DateTime(calendar)
    }

    fun addDay(count: Int): DateTime {
        val calendar = calendar!!.clone() as Calendar
        calendar.add(Calendar.DAY_OF_MONTH, count)
        return DateTime(calendar)
    }

    fun addHour(count: Int): DateTime {
        val calendar = calendar!!.clone() as Calendar
        calendar.add(Calendar.HOUR_OF_DAY, count)
        return DateTime(calendar)
    }

    fun addMinute(count: Int): DateTime {
        val calendar = calendar!!.clone() as Calendar
        calendar.add(Calendar.MINUTE, count)
        return DateTime(calendar)
    }

    fun dayOfWeek(): Int {
        return calendar!![Calendar.DAY_OF_WEEK]
    }

    fun date(): DateTime {
        return DateTime(year(), month(), day())
    }

    fun toDate(): Date {
        val date = Date()
        date.time = this.inMillis
        return date
    }

    /**
     * Compares only the calendar fields, ignoring time. A null argument gives false.
     */
    fun isSameDay(dateTime: DateTime?): Boolean {
        return dateTime != null && day() == dateTime.day() && month() == dateTime.month() && year() == dateTime.year()
    }

    fun fromDate(date: Date): DateTime {
        return DateTime(date.time)
    }

    override fun toString(): String {
        return this.toString("yyyy-MM-dd'T'HH:mm:ss")
    }

    @JvmOverloads
    fun toLocalString(context: Context, localFormat: LocalFormat = LocalFormat.Default): String {
        val dateFormat = android.text.format.DateFormat.getDateFormat(context)
        if (localFormat === LocalFormat.DateOnly)
            // The date format comes from the system's user settings via the context. FullDate
            // instead uses the JVM default locale's FULL style.
            return dateFormat.format(this.calendar!!.time)
        else if (localFormat === LocalFormat.FullDate) {
            val dateFormat = DateFormat.getDateInstance(DateFormat.FULL, Locale.getDefault())
            return dateFormat.format(this.calendar!!.time)
        }
        else {
            val timeFormat = android.text.format.DateFormat.getTimeFormat(context)
            return dateFormat.format(this.calendar!!.time) + " " + timeFormat.format(this.calendar!!.time)
        }
    }

    /**
     * The output is formatted in the default locale, so month names follow the device language.
     */
    fun toString(format: String): String {
        return if (calendar != null && calendar!!.time != null) SimpleDateFormat(
            format,
            Locale.getDefault()
        ).format(calendar!!.time) else ""
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        // Requiring the same runtime class means an instance of a subclass never equals a plain
        // DateTime, even with equal millis.
        if (javaClass != other.javaClass) return false
        val dateTime = other as DateTime?
        return inMillis == dateTime!!.inMillis
    }

    override fun compareTo(other: DateTime): Int {
        val otherMillis = other.inMillis
        val thisMillis = this.inMillis
        if (thisMillis < otherMillis)
            return -1
        else if (thisMillis > otherMillis)
            return 1
        return 0
    }

    /**
     * The millisecond field is left unchanged; only hour, minute and second are reset.
     */
    fun startOfDay(): DateTime {
        return this.hour(0).minute(0).second(0)
    }

    fun endOfDay(): DateTime {
        return this.hour(23).minute(59).second(59)
    }

    override fun hashCode(): Int {
        return 0
    }

    companion object {
        /**
         * Whole seconds since the epoch, not milliseconds.
         */
        val currentUnixTime: Long
            get() = System.currentTimeMillis() / 1000L

        /**
         * Today's date at 00:00:00.000.
         */
        fun today(): DateTime {
            val calendar = Calendar.getInstance()
            return DateTime(
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH] + 1,
                calendar[Calendar.DAY_OF_MONTH]
            )
        }

        fun minDate(): DateTime {
            return DateTime(0L)
        }

        /**
         * Rebuilds the current instant field by field, keeping milliseconds.
         */
        fun now(): DateTime {
            val calendar = Calendar.getInstance()
            return DateTime(
                calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1,
                calendar[Calendar.DAY_OF_MONTH], calendar[Calendar.HOUR_OF_DAY],
                calendar[Calendar.MINUTE], calendar[Calendar.SECOND],
                calendar[Calendar.MILLISECOND]
            )
        }

        fun diff(endDate: DateTime, startDate: DateTime): TimeSpan {
            // The result is end minus start in milliseconds, negative when endDate is earlier.
            return TimeSpan(endDate.inMillis - startDate.inMillis)
        }

        fun daysInMonth(year: Int, month: Int): Int {
            val calendar = Calendar.getInstance()
            // Day 1 is set so the month change cannot overflow into the next month. For example,
            // month 2 of a leap year gives 29.
            calendar.set(year, month - 1, 1)
            return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        }
    }
}
