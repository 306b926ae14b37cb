/*
 * Four bonus system modes, including the combined RatingBonus and None, which Gson matches to JSON
 * strings by name.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

enum class BonusSystem {
    @SerializedName("Rating")
    Rating,
    @SerializedName("Bonus")
    Bonus,
    @SerializedName("RatingBonus")
    RatingBonus,
    @SerializedName("None")
    None
}
