/*
 * Gson model with a nullable float amount, left null when absent from JSON.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class Balance(
    @SerializedName("amount") val amount: Float?
)
