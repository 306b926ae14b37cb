/*
 * Gson-mapped record linking a package and a service by id, with an AddPackageType and an optional
 * free-form data string.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class OrderAddPackage(
    @SerializedName("packageId")
    val packageId: String,
    @SerializedName("serviceId")
    val serviceId: String,
    @SerializedName("packageType")
    val packageType: AddPackageType,
    @SerializedName("data")
    val data: String?
)
