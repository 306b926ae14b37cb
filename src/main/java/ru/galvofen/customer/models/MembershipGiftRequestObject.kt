/*
 * Gson model holding one uid, which may be null, under "uid".
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class MembershipGiftRequestObject(
    @SerializedName("uid")
    val uid: String?
)
