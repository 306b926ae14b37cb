/*
 * Gson-mapped service or package within a membership, with its quantity and entry list; only uid
 * is declared nullable.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class MembershipService(
    @SerializedName("uid")
    val uid: String?,
    @SerializedName("name")
    val name: String,
    @SerializedName("serviceType")
    val serviceType: MembershipServiceType,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("entryList")
    val entryList: ArrayList<ServiceEntry>
)
