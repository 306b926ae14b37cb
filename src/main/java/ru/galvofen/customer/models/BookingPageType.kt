/*
 * The two page kinds, payment or activity, held in BookingRegistration.pageType.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

enum class BookingPageType {
    @SerializedName("payment")
    payment,
    @SerializedName("activity")
    activity
}
