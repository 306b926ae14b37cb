package ru.galvofen.customer.screens.bottomTabs.schedule.scheduleList

import com.google.gson.reflect.TypeToken

import ru.galvofen.customer.models.Schedule

@Suppress("unused")
class ScheduleViewModelLoadDataTypeClosure1x1 internal constructor() : TypeToken<ArrayList<Schedule>>()
