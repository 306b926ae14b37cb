/*
 * Gson-mapped customer entry of a membership: identifier, display name and a main flag.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class MembershipCustomer(
        @SerializedName("uid")
        val uid: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("main")
        val main: Boolean
)
