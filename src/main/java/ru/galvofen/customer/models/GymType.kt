/*
 * Gym types, each serialized by Gson under the same lowercase name as the constant.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

enum class GymType {
    @SerializedName("gym")
    gym,
    @SerializedName("online")
    online,
    @SerializedName("studio")
    studio,
    @SerializedName("outdoor")
    outdoor
}
