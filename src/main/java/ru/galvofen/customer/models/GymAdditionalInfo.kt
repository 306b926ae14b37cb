/*
 * Gson model that pairs a type name with its list of description entries.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class GymAdditionalInfo (
    @SerializedName("typeName")
    val typeName: String,
    @SerializedName("typeDescription")
    val typeDescription: ArrayList<GymAdditionalInfoDescription>
)
