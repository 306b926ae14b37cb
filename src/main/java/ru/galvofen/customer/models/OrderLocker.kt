/*
 * Gson-mapped locker order holding gym, service and locker ids, an integer duration and a DateTime
 * start; every field is nullable.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName
import ru.galvofen.customer.utils.DateTime

data class OrderLocker(
    @SerializedName("gymId")
    val gymId: String?,
    @SerializedName("serviceId")
    val serviceId: String?,
    @SerializedName("duration")
    val duration: Int?,
    @SerializedName("lockerId")
    val lockerId: String?,
    @SerializedName("startDate")
    val startDate: DateTime?
)
