/*
 * Service kinds that Gson maps from the JSON strings named in each constant's annotation.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

enum class EmployeeServiceType {
    @SerializedName("fitness") fitness,
    @SerializedName("spa") spa,
}
