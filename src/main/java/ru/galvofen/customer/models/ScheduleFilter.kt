/*
 * Holds schedule filter criteria, stores them as JSON in a file and applies them to a schedule
 * list. load parses the stored file, and save writes the current fields back to the same file.
 * performFiltering runs the list through a chain of filterIfNotNull steps, each working on the
 * previous step's output, and lets the caller skip one criteria group through exclude.
 */
package ru.galvofen.customer.models

import android.content.Context
import ru.galvofen.customer.network.getGson
import ru.galvofen.customer.screens.bottomTabs.schedule.scheduleFilter.ScheduleFilterViewModel.ScheduleFilterType
import ru.galvofen.customer.utils.FileName
import ru.galvofen.customer.utils.FileUtils
import ru.galvofen.customer.utils.filterIfNotNull
import ru.galvofen.customer.utils.toJsonString

data class ScheduleFilter(
    var minAge: Int? = null,
    var maxAge: Int? = null,
    var scheduleDayTime: ScheduleDayTime? = null,
    var employees: ArrayList<Employee>? = null,
    var studentLevel: StudentLevel? = null,
    var scheduleServices: ArrayList<ScheduleService>? = null,
    var duration: Int? = null,
    var notPreBooked: Boolean? = null,
    var notPrePaid: Boolean? = null,
    var onlyWithParents: Boolean? = null,
    var notMembers: Boolean? = null
) {
    companion object {
        fun load(context: Context): ScheduleFilter {
            // A null parse result becomes a default filter with every field null.
            return getGson().fromJson<ScheduleFilter>(FileUtils(context).readFromFile(FileName.ScheduleFilter), ScheduleFilter::class.java) ?: ScheduleFilter()
        }
    }

    /**
     * A Boolean counts as set even when false, so a filter with notPrePaid = false is not empty;
     * only nulls and empty lists are ignored.
     */
    val isEmpty: Boolean get() {
        return listOf(
            minAge,
            maxAge,
            scheduleDayTime,
            employees,
            studentLevel,
            scheduleServices,
            duration,
            notPreBooked,
            notPrePaid,
            onlyWithParents,
            notMembers
        ).all { it === null || (it is List<*> && it.isEmpty()) }
    }

    fun save(context: Context) {
        FileUtils(context).writeToFile(FileName.ScheduleFilter, toJsonString(this))
    }

    // The filter group given as exclude is skipped
    fun performFiltering(
        scheduleList: ArrayList<Schedule>,
        exclude: ScheduleFilterType? = null
    ): ArrayList<Schedule> {
        // Each step wraps its output in a new ArrayList, and the last four steps always run, so
        // the returned list is never the caller's instance.
        var resultList = scheduleList
        if (exclude != ScheduleFilterType.Age) {
            // Together the two checks keep schedules whose age range overlaps the filter's range:
            // with minAge 5 and maxAge 7, a class for ages 6..10 passes because 5 <= 10 and 7 >=
            // 6.
            resultList = ArrayList(resultList.filterIfNotNull(minAge) { v, e -> (v as Int) <= e.ageMax })
            resultList = ArrayList(resultList.filterIfNotNull(maxAge) { v, e -> (v as Int) >= e.ageMin })
        }
        if (exclude != ScheduleFilterType.DayTime) {
            resultList = ArrayList(resultList.filterIfNotNull(scheduleDayTime) { v, e -> when(v as ScheduleDayTime) {
                // At the boundaries, hour 12 counts as morning and hour 18 as day.
                ScheduleDayTime.morning -> e.date.hour() <= 12
                ScheduleDayTime.day -> e.date.hour() in 13..18
                ScheduleDayTime.evening -> e.date.hour() > 18
            } })
        }
        if (exclude != ScheduleFilterType.StudentLevel) {
            resultList = ArrayList(resultList.filterIfNotNull(studentLevel) {v, e -> e.studentLevel == v })
        }
        if (exclude != ScheduleFilterType.Duration) {
            resultList = ArrayList(resultList.filterIfNotNull(duration) { v, e -> e.duration == v })
        }
        if (exclude != ScheduleFilterType.Employee) {
            resultList = ArrayList(resultList.filterIfNotNull(employees) { v, e -> (v as ArrayList<*>).contains(e.employee) })
        }
        if (exclude != ScheduleFilterType.ScheduleService) {
            resultList = ArrayList(resultList.filterIfNotNull(scheduleServices) { v, e -> (v as ArrayList<*>).contains(e.service) })
        }
        // These four criteria ignore exclude and apply on every call.
        resultList = ArrayList(resultList.filterIfNotNull(notPreBooked, NotPreBookedSchedulePredicate))
        resultList = ArrayList(resultList.filterIfNotNull(notPrePaid, NotPrePaidSchedulePredicate))
        // With notMembers = true, only schedules whose onlyMembers is false remain.
        resultList = ArrayList(resultList.filterIfNotNull(notMembers) { v, e -> e.onlyMembers != v })
        resultList = ArrayList(resultList.filterIfNotNull(onlyWithParents) { v, e -> e.onlyWithParents == v })
        return resultList
    }
}
