/*
 * Holds ArrayList<Schedule> as a runtime Type so Gson can decode schedule lists.
 */
package ru.galvofen.customer.screens.bottomTabs.schedule.scheduleList

import com.google.gson.reflect.TypeToken

import ru.galvofen.customer.models.Schedule

@Suppress("unused")
class ScheduleListTypeToken internal constructor() : TypeToken<ArrayList<Schedule>>()
