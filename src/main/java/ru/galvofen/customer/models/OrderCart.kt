/*
 * Gson-mapped cart line with a product id and a quantity, both nullable.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class OrderCart(
    @SerializedName("productId")
    val productId: String?,
    @SerializedName("quantity")
    val quantity: Int?
)
