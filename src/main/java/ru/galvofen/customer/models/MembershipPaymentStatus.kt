/*
 * Gson enum for a membership payment's status, each constant mapped to its lowercase JSON string.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

/**
 * In Gson, a JSON string matching none of these three names deserializes to null.
 */
enum class MembershipPaymentStatus {
    @SerializedName("waiting")
    waiting,
    @SerializedName("confirming")
    confirming,
    @SerializedName("paid")
    paid
}
