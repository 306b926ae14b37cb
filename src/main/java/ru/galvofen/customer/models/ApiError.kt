/*
 * Gson error body extending VolleyError, which passes description up as the exception message.
 */
package ru.galvofen.customer.models

import com.android.volley.VolleyError
import com.google.gson.annotations.SerializedName

data class ApiError(
    @SerializedName("result") val result: String?,
    @SerializedName("description") val description: String?
) : VolleyError(description)
