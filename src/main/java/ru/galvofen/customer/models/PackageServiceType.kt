/*
 * Gson reads the JSON strings "service" and "package" into these two constants and writes them
 * back the same way.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

enum class PackageServiceType {
    @SerializedName("service") service,
    @SerializedName("package") pack
}
