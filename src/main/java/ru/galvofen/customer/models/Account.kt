/*
 * Gson model pairing a gym id with a float amount for that gym.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class Account(
    @SerializedName("gymId") val gymId: String,
    @SerializedName("amount") val amount: Float
)
