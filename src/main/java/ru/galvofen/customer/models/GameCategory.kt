/*
 * Describes one game category with sex and age limits, and can reduce it to a SimpleData pair.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class GameCategory(
        @SerializedName("uid") val uid: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("sex") val sex: String?,
        @SerializedName("ageMin") val ageMin: Int?,
        @SerializedName("ageMax") val ageMax: Int?,
        @SerializedName("registered") val registered: Boolean?,
        @SerializedName("registrationIsAvailable") val registrationIsAvailable: Boolean?
) {
    fun toSimpleData() : SimpleData? {
        // Without a uid there is no SimpleData; a null name becomes "" instead.
        if (uid == null)
            return null
        return SimpleData(uid, name ?: "")
    }
}
