/*
 * Gson model of an employee category; any field may be null, and serviceType is read through the
 * enum's serialized names.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class EmployeeCategory(
    @SerializedName("name") val name: String?,
    @SerializedName("serviceKind") val serviceKind: String?,
    @SerializedName("serviceType") val serviceType: EmployeeServiceType?,
)
