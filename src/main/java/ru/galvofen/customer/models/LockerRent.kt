/*
 * Locker rental data with price, price type and service id, and every field is nullable. Unlike
 * Locker, it carries no gym or room.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

import ru.galvofen.customer.utils.DateTime

data class LockerRent (
    @SerializedName("uid")
    val uid: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("type")
    val type: LockerType?,
    @SerializedName("price")
    val price: Float?,
    @SerializedName("priceType")
    val priceType: LockerPriceType?,
    @SerializedName("startDate")
    val startDate: DateTime?,
    @SerializedName("endDate")
    val endDate: DateTime?,
    @SerializedName("serviceId")
    val serviceId: String?
)
