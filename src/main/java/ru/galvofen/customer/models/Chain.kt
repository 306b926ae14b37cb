/*
 * Describes a chain and stores it in local files as JSON, using FileUtils for input and output and
 * Gson for conversion. save and load use the same FileName.Chain entry, so load reads whatever
 * save last wrote. The list of available sections is kept separately under
 * FileName.AvailableFeatures and has its own save and load pair. Because of that, saving a Chain
 * does not refresh that separate list.
 */
package ru.galvofen.customer.models

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import ru.galvofen.customer.network.gson
import ru.galvofen.customer.utils.FileName
import ru.galvofen.customer.utils.FileUtils
import ru.galvofen.customer.utils.toJsonString

data class Chain(
    @SerializedName("type") val type: String?,
    @SerializedName("code") val code: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("host") val host: String?,
    @SerializedName("holdingCode") val holdingCode: Int?,
    @SerializedName("loyaltyProgram") val loyaltyProgram: BonusSystem?,
    @SerializedName("countryCode") val countryCode: CountryCode?,
    @SerializedName("currencySymbol") val currencySymbol: String?,
    @SerializedName("availableSections") val availableSections: ArrayList<AvailableSection>?,
    @SerializedName("rules") val rules: String?,
    @SerializedName("pdn") val pdn: String?
) {
    /**
     * Because selected is declared in the body, it is left out of the data class equals, hashCode,
     * copy and toString.
     */
    var selected: Boolean = false

    fun save(context: Context) {
        FileUtils(context).writeToFile(FileName.Chain, toJsonString(this))
    }

    companion object {
        /**
         * Nullable because Gson returns null when the text it reads is null or empty.
         */
        fun load(context: Context): Chain? =
            gson.fromJson(FileUtils(context).readFromFile(FileName.Chain), Chain::class.java)

        fun saveAvailableSections(context: Context, sections: ArrayList<AvailableSection>) {
            FileUtils(context).writeToFile(FileName.AvailableFeatures, toJsonString(sections))
        }

        /**
         * The anonymous TypeToken keeps the generic element type, so Gson builds AvailableSection
         * objects instead of untyped maps.
         */
        fun loadAvailableSections(context: Context): ArrayList<AvailableSection> =
            gson.fromJson(
                FileUtils(context).readFromFile(FileName.AvailableFeatures),
                object : TypeToken<ArrayList<AvailableSection>>() {}.type
            )
    }
}
