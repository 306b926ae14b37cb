/*
 * Gson model for one entry of a membership payment schedule; every field is nullable, so an absent
 * JSON key leaves null.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName
import ru.galvofen.customer.utils.DateTime

/**
 * Holds a date and an amount plus a separate minimum amount and minimum date, each read from its
 * own JSON key.
 */
data class MembershipPaymentSchedule(
    @SerializedName("date")
    val date : DateTime?,
    @SerializedName("amount")
    val amount : Float?,
    @SerializedName("amountMin")
    val amountMin : Float?,

    @SerializedName("dateMin")
    val dateMin : DateTime?
)
