/*
 * Gson model of a reserve with an optional debt string and quantity; either field is null when the
 * JSON omits it.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class PackageReserve(
    @SerializedName("debt") val debt: String?,
    @SerializedName("quantity") val quantity: Int?
)
