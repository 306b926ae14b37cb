/*
 * Gson model of the allowed payment amount bounds; either bound may be null.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class PaymentAmountRange(
    @SerializedName("min") val min: Float?,
    @SerializedName("max") val max: Float?
)
