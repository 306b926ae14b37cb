/*
 * Linked customer read from JSON; every field is nullable, so absent keys leave null.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class RelatedCustomer (
        @SerializedName("uid")
        val uid: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("relateType")
        val relateType: String?)
