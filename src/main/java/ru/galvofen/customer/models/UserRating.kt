/*
 * Gson model for one loyalty rating level, with its priority, points, privileges and conditions;
 * backgroundColor turns its color string into an Android color int.
 */
package ru.galvofen.customer.models

import android.graphics.Color
import com.google.gson.annotations.SerializedName

data class UserRating(
    @SerializedName("priority")
    val priority: Int,

    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("color")
    val color: String,

    @SerializedName("levelPoints")
    val levelPoints: Int,

    @SerializedName("current")
    val current: Boolean,

    @SerializedName("privileges")
    val privileges: ArrayList<String>,

    @SerializedName("conditions")
    val conditions: ArrayList<Condition>
) {
    val backgroundColor: Int
        get() {
            return try {
                // The color is stored without a leading hash, so one is added: for example, ff0000
                // is parsed as #ff0000, which is opaque red.
                Color.parseColor("#$color")
            } catch (e: Exception) {
                // Any string that parseColor rejects falls back to black instead of throwing.
                Color.BLACK
            }
        }
}
