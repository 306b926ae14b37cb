/*
 * Request body that wraps a chain code, written under the JSON key chain.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class ChainCodeRequest(
    @SerializedName("chain") val chain: Int
)
