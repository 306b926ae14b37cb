/*
 * Gson model of one named item, tagged by PackageServiceType as a single service or a package,
 * with an optional quantity and list of ServiceEntry records.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class PackageService(
    @SerializedName("name") val name: String?,
    @SerializedName("serviceType") val serviceType: PackageServiceType?,
    @SerializedName("quantity") val quantity: Int?,
    @SerializedName("entryList") val entryList: ArrayList<ServiceEntry>?
)
