/*
 * Gson model for one installment, with an amount, a percent and a date, each of which may be
 * absent.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

import ru.galvofen.customer.utils.DateTime

data class InstallmentSchedule (
        @SerializedName("amount")
        val amount: Float?,
        @SerializedName("percent")
        val percent: Float?,
        @SerializedName("date")
        val date: DateTime?
)
