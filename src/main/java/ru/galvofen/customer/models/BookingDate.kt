/*
 * Pairs one date with its list of hours, both typed as the project's DateTime.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

import ru.galvofen.customer.utils.DateTime

data class BookingDate(
    @SerializedName("date")
    val date: DateTime,
    @SerializedName("hoursList")
    val hoursList: ArrayList<DateTime>)
