/*
 * Whether a membership is for use or for transfer.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

enum class MembershipUseType {
    @SerializedName("forUse")
    forUse,
    @SerializedName("forTransfer")
    forTransfer
}
