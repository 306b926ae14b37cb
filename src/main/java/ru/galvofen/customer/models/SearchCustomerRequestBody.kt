/*
 * Gson request body holding one subStr string under the key subStr.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class SearchCustomerRequestBody(
    @SerializedName("subStr")
    val subStr: String
)
