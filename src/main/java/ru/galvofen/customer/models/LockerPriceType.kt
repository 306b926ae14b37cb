/*
 * Price period of a locker, serialized by Gson as month or day.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

enum class LockerPriceType {
    @SerializedName("month") month,
    @SerializedName("day") day
}
