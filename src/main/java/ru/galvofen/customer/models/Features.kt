/*
 * Gson-mapped feature set holding available sections and blocking banner statuses. Only the
 * sections are persisted: save writes them as JSON to a local file, and load parses that file back
 * into a list.
 */
package ru.galvofen.customer.models

import android.content.Context

import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

import ru.galvofen.customer.network.getGson
import ru.galvofen.customer.utils.FileName
import ru.galvofen.customer.utils.FileUtils
import ru.galvofen.customer.utils.toJsonString

data class Features(
        @SerializedName("availableFeatures")
        val availableFeatures: ArrayList<AvailableSection>?,
        @SerializedName("BlockingBannerStatuses")
        val blockingBannerStatuses: BlockingBannerStatusesSections
) {

    fun save(context: Context) {
        // When the list is null nothing is written, so any earlier file is kept.
        availableFeatures?.let {
            FileUtils(context).writeToFile(FileName.AvailableFeatures, it.toJsonString())
        }
    }

    companion object {
        fun load(context: Context): ArrayList<AvailableSection> {
            val json = FileUtils(context).readFromFile(FileName.AvailableFeatures)
            // An empty list stands in when Gson returns null.
            return getGson().fromJson(json, object: TypeToken<ArrayList<AvailableSection>>(){}.type) ?: arrayListOf()
        }
    }
}
