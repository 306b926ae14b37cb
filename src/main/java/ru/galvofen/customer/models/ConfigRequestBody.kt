/*
 * Request body whose defaults fill both fields, so callers can build it without arguments.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class ConfigRequestBody constructor(
    @SerializedName("appType") val appType: String = "Customer",
    @SerializedName("systemType") val systemType: String = "Android",
)
