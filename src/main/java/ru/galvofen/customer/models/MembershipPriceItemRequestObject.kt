/*
 * Request body that names one membership price item by gym, uid and uidDescription, optionally for
 * a customer.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

/**
 * Default Gson settings leave a null customer out of the JSON.
 */
data class MembershipPriceItemRequestObject(
    @SerializedName(value = "gymId") val gymId: String,
    @SerializedName(value = "uid") val uid: String,
    @SerializedName(value = "uidDescription") val uidDescription: String,
    @SerializedName(value = "customer") val customer: String? = null
)
