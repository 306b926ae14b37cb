/*
 * Gson-mapped reply to a new-customer request; each field is nullable and stays null when its key
 * is absent.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class NewCustomerRequestResponse(
    @SerializedName("error")
    val error: NewCustomerError?,
    @SerializedName("userCode")
    val userCode: String?,
    @SerializedName("uid")
    val uid: String?
)
