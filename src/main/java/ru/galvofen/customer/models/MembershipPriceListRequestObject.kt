/*
 * Request body for a gym's membership price list, filtered by customer type.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

/**
 * customerUid is sent under the JSON key customer, and default Gson settings drop it when null.
 */
data class MembershipPriceListRequestObject(
    @SerializedName(value = "gymId") val gymId: String,
    @SerializedName(value = "customerType") val customerType: MembershipCustomerType,
    @SerializedName(value = "customer") val customerUid: String? = null
)
