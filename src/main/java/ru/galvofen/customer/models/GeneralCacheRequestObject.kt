/*
 * Wraps the list of cache sections to request, sent under the key types.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class GeneralCacheRequestObject(
    @SerializedName("types") val types: ArrayList<GeneralCacheType>
) {
}
