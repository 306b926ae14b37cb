/*
 * Request kinds for a membership request; only firstActual exists.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

enum class MembershipRequestType {
    @SerializedName("firstActual")
    firstActual
}
