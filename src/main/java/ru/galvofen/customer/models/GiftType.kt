/*
 * Lists the gift kinds that Gson maps from matching JSON strings. With Gson's default enum
 * handling, a string not listed here is read as null.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

enum class GiftType {

    @SerializedName("service")
    service,

    @SerializedName("discount")
    discount,

    @SerializedName("bonus")
    bonus,

    @SerializedName("freezing")
    freezing,

    @SerializedName("membership")
    membership,

    @SerializedName("membershipAndFreezing")
    membershipAndFreezing,

    @SerializedName("access")
    access
}
