/*
 * Gson-mapped package order with a required uid and gymId; the installment id, gift groups and
 * customer id default to null when Kotlin callers omit them.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class OrderPackage(
    @SerializedName("uid")
    val uid: String,
    @SerializedName("gymId")
    val gymId: String,
    @SerializedName("uidInstallment")
    val uidInstallment: String? = null,
    @SerializedName("giftList")
    val giftList: ArrayList<OrderPackageGiftGroup>? = null,
    @SerializedName("customerId")
    val customerId: String? = null
)
