/*
 * Models one scheduled session as parsed by Gson, and keeps lists of sessions as JSON in a local
 * file. saveList turns a list into a JSON string and writes it under the ScheduleList file name.
 * loadList reads that same file and parses it with the shared gson instance, so the two methods
 * round-trip one format.
 */
package ru.galvofen.customer.models

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import ru.galvofen.customer.network.gson
import ru.galvofen.customer.utils.DateTime
import ru.galvofen.customer.utils.FileName
import ru.galvofen.customer.utils.FileUtils
import ru.galvofen.customer.utils.toJsonString

/**
 * Only serviceKindName, roomName, outdoor, room, price and externalRefs are declared nullable, so
 * only those may be missing from the JSON without breaking the Kotlin types.
 */
data class Schedule(

    @SerializedName("docId")
    val docId: String,

    @SerializedName("date")
    val date: DateTime,

    @SerializedName("startDate")
    val startDate: DateTime,

    @SerializedName("endDate")
    val endDate: DateTime,

    @SerializedName("service")
    val service: ScheduleService,

    @SerializedName("serviceKindName")
    val serviceKindName: String?,

    @SerializedName("isPreBooked")
    val isPreBooked: Boolean,

    @SerializedName("isPrePaid")
    val isPrePaid: Boolean,

    @SerializedName("onlyWithParents")
    val onlyWithParents: Boolean,

    @SerializedName("onlyMembers")
    val onlyMembers: Boolean,

    @SerializedName("duration")
    val duration: Int,

    @SerializedName("employee")
    val employee: Employee,

    @SerializedName("roomName")
    val roomName: String?,

    @SerializedName("ageMin")
    val ageMin: Int,

    @SerializedName("ageMax")
    val ageMax: Int,

    @SerializedName("studentLevel")
    val studentLevel: StudentLevel,

    @SerializedName("outdoor")
    val outdoor: Boolean?,

    @SerializedName("gym")
    val gym: Gym,

    @SerializedName("room")
    val room: Room?,

    @SerializedName("recorded")
    val recorded: Boolean,

    @SerializedName("canRecord")
    val canRecord: Boolean,

    @SerializedName("canCancel")
    val canCancel: Boolean,

    @SerializedName("availablePlaces")
    val availablePlaces: Int,

    @SerializedName("price")
    val price: Float?,

    @SerializedName("externalRefs")
    val externalRefs: ArrayList<ExternalRef>?,

    ) {
    companion object {

        fun loadList(context: Context): ArrayList<Schedule> {
            // The anonymous TypeToken subclass keeps the ArrayList<Schedule> element type, which
            // erasure would otherwise drop, leaving Gson to build generic maps instead of Schedule
            // objects.
            return gson.fromJson(
                FileUtils(context).readFromFile(FileName.ScheduleList), object :
                    TypeToken<ArrayList<Schedule>>() {}.type

            )
        }

        fun saveList(context: Context, scheduleList: ArrayList<Schedule>) {
            // Uses the same FileName.ScheduleList as loadList, so what is written here is what
            // loadList parses.
            FileUtils(context).writeToFile(
                FileName.ScheduleList, scheduleList.toJsonString()
            )
        }
    }
}
