/*
 * Three update states, from updateNone to updateRequired, which Gson maps from JSON strings of the
 * same names.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

enum class BlockingBannerStatusesSections {
    @SerializedName("updateNone")
    updateNone,
    @SerializedName("updatePreferable")
    updatePreferable,
    @SerializedName("updateRequired")
    updateRequired
}
