/*
 * Freeze action kinds, each read and written by Gson as its lowercase constant name.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

enum class FreezeActionType {
    @SerializedName("freezing")
    freezing,

    @SerializedName("unfreezing")
    unfreezing,

    @SerializedName("extendfreezing")
    extendfreezing;

}
