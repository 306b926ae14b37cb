/*
 * Membership states, each bound through SerializedName to the same lowercase name in JSON.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

enum class MembershipStatus {
    @SerializedName("active")
    active,
    @SerializedName("frozen")
    frozen,
    @SerializedName("paused")
    paused,
    @SerializedName("inactive")
    inactive,
    @SerializedName("locked")
    locked,
    @SerializedName("pending")
    pending,
    @SerializedName("expired")
    expired
}
