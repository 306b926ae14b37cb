/*
 * Gson model for a named installment option, identified by uid and carrying its payment schedule
 * as a list of InstallmentSchedule entries.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class MembershipPriceInstallment(
    @SerializedName("uid")
    val uid: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("paymentSchedule")
    val paymentSchedule: ArrayList<InstallmentSchedule>?,
)
