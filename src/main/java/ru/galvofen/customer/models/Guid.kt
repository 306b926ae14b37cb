/*
 * Carries one identifier that Gson reads from the JSON field printObjectGUID.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class Guid(
    @SerializedName("printObjectGUID") val guid: String
)
