/*
 * Gson-mapped service line of an event: its PackageService, a debt flag, the amount, the price and
 * a uid.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class EventService(
    @SerializedName("service")
    val service: PackageService,
    @SerializedName("debt")
    val debt: Boolean,
    @SerializedName("amount")
    val amount: Float,
    @SerializedName("uid")
    val uid: String,
    @SerializedName("price")
    val price: Float
)
