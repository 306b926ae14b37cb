/*
 * Tests DateTime by its wire string, month arithmetic across a leap February and ordering, then
 * checks that the app's shared gson writes and reads it as that same string.
 */
package ru.galvofen.customer.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.galvofen.customer.network.gson

class DateTimeTest {
    @Test
    fun wireStringRoundTripsAndCalendarArithmeticCrossesMonths() {
        val date = DateTime("2024-02-28T18:30:00")
        assertEquals("2024-02-28T18:30:00", date.toString())
        // 2024 is a leap year, so two days after 28 February passes the 29th and lands on 1 March
        // with the time kept.
        val next = date.addDay(2)
        assertEquals("2024-03-01T18:30:00", next.toString())
        assertEquals(29, date.daysInMonth())
        assertEquals(DateTime(2024, 2, 29), date.endOfMonth())
        assertTrue(date < next && date.isSameDay(DateTime(2024, 2, 28)))
    }

    @Test
    fun theAppsGsonCarriesDatesInTheWireFormat() {
        val date = DateTime(2024, 2, 28, 18, 30, 0, 0)
        assertEquals("\"2024-02-28T18:30:00\"", gson.toJson(date))
        assertEquals(date, gson.fromJson("\"2024-02-28T18:30:00\"", DateTime::class.java))
        assertNull(gson.fromJson("\"28.02.2024\"", DateTime::class.java))

    }
}
