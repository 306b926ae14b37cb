/*
 * Gson enum of package kinds, each read and written as its own lowercase name.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

enum class AddPackageType {
    @SerializedName("freezing") freezing,
    @SerializedName("access") access,
    @SerializedName("customer") customer,
    @SerializedName("towel") towel
}
