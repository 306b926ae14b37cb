/*
 * Gson model wrapping one nullable float amount.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class Bonus(
    @SerializedName("amount")
    val amount: Float?
)
