/*
 * Gym linked to a membership, read from JSON and convertible to a SimpleData pair.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class MembershipGym(
        @SerializedName("uid")
        val uid: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("main")
        val main: Boolean
) {
    /**
     * Keeps only uid and name; the main flag is dropped.
     */
    fun toSimpleData(): SimpleData {
        return SimpleData(uid, name)
    }
}
