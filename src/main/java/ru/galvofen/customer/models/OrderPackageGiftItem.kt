/*
 * Gson-mapped gift item with a nullable gift uid and a nullable gymList of strings.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class OrderPackageGiftItem(
    @SerializedName("giftUid")
    val giftUid: String?,
    @SerializedName("gymList")
    val gymList: ArrayList<String>?
)
