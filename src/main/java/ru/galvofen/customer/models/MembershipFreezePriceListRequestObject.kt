/*
 * Gson model holding one uid under the JSON key "uid".
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class MembershipFreezePriceListRequestObject(
    @SerializedName("uid")
    val uid: String
)
