/*
 * Gson-mapped request body that names a customer type, with an optional uid list and an optional
 * request type.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class MembershipRequest(
    @SerializedName("customerType")
    var customerType: MembershipCustomerType,
    @SerializedName("uidList")
    val uidList: ArrayList<String>? = null,
    @SerializedName("requestType")
    val requestType: MembershipRequestType? = null
)
