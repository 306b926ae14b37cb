/*
 * Persists the calendar sync setting as JSON in the LocalSettings file. save writes this object's
 * JSON to the same file that load reads.
 */
package ru.galvofen.customer.models

import android.content.Context

import com.google.gson.annotations.SerializedName

import ru.galvofen.customer.network.getGson
import ru.galvofen.customer.utils.FileName
import ru.galvofen.customer.utils.FileUtils
import ru.galvofen.customer.utils.toJsonString

data class LocalSettings (
    @SerializedName("calendarSync")
    var calendarSync: Boolean?
) {
    companion object {
        fun load(context: Context): LocalSettings {
            val fileUtils = FileUtils(context)
            val json = fileUtils.readFromFile(FileName.LocalSettings)
            // Gson returns null for empty input, and in that case this falls back to settings with
            // calendarSync null.
            return getGson().fromJson(json, LocalSettings::class.java) ?: LocalSettings(null)
        }
    }

    fun save(context: Context) {
        val fileUtils = FileUtils(context)
        fileUtils.writeToFile(FileName.LocalSettings, this.toJsonString())
    }
}
