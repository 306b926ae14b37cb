/*
 * Membership customer kinds, serialized by Gson as the strings self, other and guest.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

enum class MembershipCustomerType {
        @SerializedName("self")
        self,
        @SerializedName("other")
        other,
        @SerializedName("guest")
        guest
}
