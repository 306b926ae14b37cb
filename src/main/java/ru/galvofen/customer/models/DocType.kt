/*
 * Document types as sent over JSON; each SerializedName matches its constant name, so Gson maps
 * the strings directly.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

enum class DocType {

    @SerializedName("invoice") invoice,
    @SerializedName("personal") personal,
    @SerializedName("group") group,
    @SerializedName("visit") visit,
    @SerializedName("guestVisit") guestVisit
}
