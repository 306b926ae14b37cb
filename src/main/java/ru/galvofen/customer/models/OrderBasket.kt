/*
 * Gson-mapped gym id with a nullable list of OrderCart lines.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class OrderBasket(
    @SerializedName("gymId")
    val gymId: String,
    @SerializedName("cartList")
    val cartList: ArrayList<OrderCart>?
)
