/*
 * Gson request body naming a chain and an optional gym type filter.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class GymListRequestObject (
    @SerializedName("chain")
    var chain: Int?,
    @SerializedName("type")
    var type: GymType? = null
)
