/*
 * Describes a gym read from JSON and stores gym data on the device as JSON text, using FileUtils
 * and the shared Gson instance. The full gym list, the schedule gyms and each selected gym are
 * kept in separate FileName entries. Selected gyms are stored as SimpleData, not as Gym. The first
 * saveGym call also fills FileName.MainGym. When the requested file yields no gym, loadGym falls
 * back to MainGym, so MainGym acts as a default once any gym has been saved.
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

data class Gym(
    @SerializedName("uid") val uid: String,
    @SerializedName("name") val name: String,
    @SerializedName("address") val address: String?,
    @SerializedName("segment") val segment: Segment?,
    @SerializedName("coords") val coords: Coords?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("photo") val photo: String?,
    @SerializedName("photos") val photos: ArrayList<String>?,
    @SerializedName("departments") val departments: ArrayList<Department>?,
    @SerializedName("metro") val metro: ArrayList<Metro>?,
    @SerializedName("hasAccess") val hasAccess: Boolean?,
    @SerializedName("state") val state: String?,
    @SerializedName("additional") val additional: ArrayList<GymAdditionalInfo>?,
    @SerializedName("type") val type: GymType?,
    @SerializedName("order") val order: Int?
) {

    /**
     * Reduces the gym to its uid and name as SimpleData, which is the form that saveGym and
     * loadGym handle.
     */
    fun toSimpleGym(): SimpleData {

        return SimpleData(uid, name)
    }

    /**
     * Builds an Answer tagged with AnswerType.gyms and passes needComment through unchanged; it is
     * null by default.
     */
    fun toAnswer(needComment: Boolean? = null): Answer {

        return Answer(
            uid,
            name,
            needComment = needComment,
            type = AnswerType.gyms
        )
    }

    companion object {

        fun loadList(context: Context): ArrayList<Gym>? {

            val jsonString = FileUtils(context).readFromFile(FileName.GymList)
            // The anonymous TypeToken keeps the element type Gym at runtime, so Gson builds Gym
            // objects instead of generic maps.
            val itemType = object : TypeToken<ArrayList<Gym>>() {}.type
            // Gson returns null for null or empty input, so the caller must handle a missing list.
            val items: ArrayList<Gym>? = getGson().fromJson(jsonString, itemType)

            return items
        }

        fun saveList(context: Context, gymList: ArrayList<Gym>) {

            val jsonString = gymList.toJsonString()
            FileUtils(context).writeToFile(FileName.GymList, jsonString)
        }

        /**
         * Загружает сохранённый зал из файла [fileName]. Если получаем null,
         * пытается загрузить основной зал (FileName.MainGym).
         */
        fun loadGym(context: Context, fileName: FileName): SimpleData? {

            var jsonString = FileUtils(context).readFromFile(fileName)

            var parsedGym =  getGson().fromJson(jsonString, SimpleData::class.java)

            // Only when the requested file gives no gym is MainGym read; null is returned only if
            // both files give nothing.
            if (parsedGym == null) {
                jsonString = FileUtils(context).readFromFile(FileName.MainGym)
                parsedGym = getGson().fromJson(jsonString, SimpleData::class.java) ?: return null
            }

            return parsedGym
        }

        fun saveGym(context: Context, gym: SimpleData, fileName: FileName) {

            // MainGym is written only on the first save, so later saves never replace the fallback
            // gym.
            if (!FileUtils(context).isFileExists(FileName.MainGym)) {
                FileUtils(context).writeToFile(FileName.MainGym, gym.toJsonString())
            }
            // The requested file is always written, even when it is MainGym itself.
            FileUtils(context).writeToFile(fileName, gym.toJsonString())
        }

        fun saveScheduleGyms(context: Context, gyms: ArrayList<SimpleData>) {

            FileUtils(context).writeToFile(FileName.ScheduleGyms, gyms.toJsonString())
        }

        fun loadScheduleGyms(context: Context): ArrayList<SimpleData>? {

            val jsonString = FileUtils(context).readFromFile(FileName.ScheduleGyms)
            // This uses the TypeToken for the same reason as loadList, and a null result goes
            // straight to the caller.
            return getGson().fromJson(jsonString, object : TypeToken<ArrayList<SimpleData>>() {}.type)
        }

        fun getById(context: Context, gymId: String): Gym? {

            // Every call re-reads and parses the whole list file, then scans it in order. It
            // returns the first gym whose uid matches, or null when the list is missing or nothing
            // matches.
            Gym.loadList(context)?.let {
                for (gym in it) {
                    if (gym.uid == gymId)
                        return gym
                }
                return null
            } ?: run {
                return null
            }
        }
    }

}
