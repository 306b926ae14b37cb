/*
 * Kinds of external link that Gson reads from lowercase JSON values, each with a string resource
 * for its label and a drawable resource for its icon.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

import ru.galvofen.customer.R

enum class ExternalRefType(val nameRes: Int, val iconRes: Int) {
    @SerializedName("youtube")
    youtube(R.string.common_open_youtube, R.drawable.ic_youtube),

    @SerializedName("instagram")
    instagram(R.string.common_open_instagram, R.drawable.ic_instagram),

    @SerializedName("zoom")
    zoom(R.string.common_open_zoom, R.drawable.ic_zoom)
}
