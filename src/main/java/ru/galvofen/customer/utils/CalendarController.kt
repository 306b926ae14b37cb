/*
 * Mirrors app events into the device calendar through the CalendarContract content provider. Both
 * insertEvent and deleteEvent follow the same gate sequence: the calendarSync flag from
 * LocalSettings, then checkPermissions for READ_CALENDAR and WRITE_CALENDAR, then a target
 * calendar ID from getCalendarId. They return silently if any step fails. Events are tagged with
 * UID_2445 set to the caller's eventId, and deleteEvent matches on that tag plus the calendar ID
 * that getCalendarId picks at call time.
 */
package ru.galvofen.customer.utils

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.provider.CalendarContract
import android.util.Log
import java.util.TimeZone
import ru.galvofen.customer.models.LocalSettings

class CalendarController {

    /**
     * The start and end values are epoch milliseconds. eventId is stored as the event's UID_2445
     * so that deleteEvent can later find the row.
     */
    data class Event(
        val eventId: String,
        val startDateMillis: Long,
        val endDateMillis: Long,
        val title: String?,
        val description: String?,
        val location: String?
    )


    companion object  {

        fun insertEvent(context: Context, event: Event) {

            Log.e("CalendarController", "Inserting event... Calendar Sync enabled: " + LocalSettings.load(context)?.calendarSync + ". Permissions granted: " + checkPermissions(context, arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)))
            // A null settings object counts as sync disabled, because only an explicit true passes
            // the `!= true` check.
            if (LocalSettings.load(context)?.calendarSync != true) return

            if (!checkPermissions(context, arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR))) return

            // If no visible calendar exists, nothing is written and the caller gets no signal.
            val calId = getCalendarId(context) ?: return

            val calID: Long = calId

            val contentValues = ContentValues()
            contentValues.put(CalendarContract.Events.DTSTART, event.startDateMillis)
            contentValues.put(CalendarContract.Events.DTEND, event.endDateMillis)
            // The calendar provider requires a timezone on inserted events. The device default is
            // used, read at insert time.
            contentValues.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            contentValues.put(CalendarContract.Events.TITLE, event.title)
            contentValues.put(CalendarContract.Events.DESCRIPTION, event.description)
            contentValues.put(CalendarContract.Events.EVENT_LOCATION, event.location)
            contentValues.put(CalendarContract.Events.UID_2445, event.eventId)
            contentValues.put(CalendarContract.Events.CALENDAR_ID, calID)

            // The returned URI of the new row is discarded.
            context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, contentValues)
        }

        fun deleteEvent(context: Context, eventId: String) {

            if (LocalSettings.load(context)?.calendarSync != true) return

            if (!checkPermissions(context, arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR))) return

            val calId = getCalendarId(context) ?: return

            val calID: Long = calId

            // The raw column names here correspond to UID_2445 and CALENDAR_ID. Every row in that
            // calendar carrying this uid is removed, and the deleted count is ignored.
            context.contentResolver.delete(CalendarContract.Events.CONTENT_URI, "uid2445 = ? and calendar_id = ?", arrayOf(eventId, calID.toString()))
        }

        /**
         * Prefers a visible primary calendar and otherwise falls back to any visible calendar.
         * Returns null when no row is found or the query yields no cursor.
         */
        private fun getCalendarId(context: Context): Long? {
            val projection = arrayOf(CalendarContract.Calendars._ID, CalendarContract.Calendars.CALENDAR_DISPLAY_NAME)



            // Get _id with isPrimary = 1
            var cursor = context.contentResolver.query(
                CalendarContract.Calendars.CONTENT_URI,
                projection,
                CalendarContract.Calendars.VISIBLE + " = 1 AND " + CalendarContract.Calendars.IS_PRIMARY + "=1",
                null,
                CalendarContract.Calendars._ID + " ASC")

            // Only a non-null but empty first result triggers the fallback query. A null cursor
            // skips straight to returning null.
            if (cursor != null && cursor.count <= 0) {
                //  Get _id with visible = 1
                cursor = context.contentResolver.query(
                    CalendarContract.Calendars.CONTENT_URI,
                    projection,
                    CalendarContract.Calendars.VISIBLE + " = 1",
                    null,
                    CalendarContract.Calendars._ID + " ASC")
            }


            // Ascending _ID order means the first row is the lowest ID. For example, visible
            // primary calendars with IDs 3 and 5 give 3.
            if (cursor != null && cursor.moveToFirst()) {
                val calName: String
                val calID: String

                val nameCol = cursor.getColumnIndex(projection[1])
                val idCol = cursor.getColumnIndex(projection[0])

                calName = cursor.getString(nameCol)
                calID = cursor.getString(idCol)

                Log.e("CalendarController", "Calendar name = $calName, Calendar ID = $calID")

                cursor.close()
                // The ID is read as text and parsed back to Long for the provider calls.
                return calID.toLong()
            }
            else {
                return null
            }
        }

    }
}
