/*
 * Lists the kinds of service entry, each matched by Gson to the lowercase JSON string given in
 * SerializedName.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

enum class ServiceEntryType {
    @SerializedName("personal") personal,
    @SerializedName("group") group,
    @SerializedName("course") course,
    @SerializedName("lesson") lesson
}
