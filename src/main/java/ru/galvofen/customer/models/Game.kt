/*
 * Holds one game event as Gson decodes it from JSON. Each property is bound to its JSON key
 * through @SerializedName, and the categories key carries a nested list of GameCategory entries.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

import ru.galvofen.customer.utils.DateTime

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null rather than
 * failing. totalCount and availableCount arrive as strings, not numbers. Here registered and
 * registrationIsAvailable describe the game as a whole, while each category carries its own pair.
 */
data class Game(
        @SerializedName("uid") val uid: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("eventDate") val eventDate: DateTime?,
        @SerializedName("eventStartTime") val eventStartTime: DateTime?,
        @SerializedName("eventEndTime") val eventEndTime: DateTime?,
        @SerializedName("regStartTime") val regStartTime: DateTime?,
        @SerializedName("regEndTime") val regEndTime: DateTime?,
        @SerializedName("cityId") val cityId: String?,
        @SerializedName("eventPlace") val eventPlace: String?,
        @SerializedName("isActive") val isActive: Boolean?,
        @SerializedName("isTeam") val isTeam: Boolean?,
        @SerializedName("isOnline") val isOnline: Boolean?,
        @SerializedName("multiplyRegistration") val multiplyRegistration: Boolean?,
        @SerializedName("description") val description: String?,
        @SerializedName("totalCount") val totalCount: String?,
        @SerializedName("availableCount") val availableCount: String?,
        @SerializedName("participationRules") val participationRules: String?,
        @SerializedName("registered") val registered: Boolean?,
        @SerializedName("registrationIsAvailable") val registrationIsAvailable: Boolean?,
        @SerializedName("categories") val categories: ArrayList<GameCategory>?
)
