/*
 * Navigation targets, each constant serialized under exactly its own name.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

enum class NavigationRoute {
    @SerializedName("activityDetails")
    activityDetails,
    @SerializedName("personalBooking")
    personalBooking,
    @SerializedName("buyMembershipDetails")
    buyMembershipDetails,
    @SerializedName("buyServicePackDetails")
    buyServicePackDetails,
    @SerializedName("payActivity")
    payActivity
}
