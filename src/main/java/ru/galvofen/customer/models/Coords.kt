/*
 * Gson model of a latitude and longitude pair; toLatLng turns it into the Maps LatLng type with
 * the same values.
 */
package ru.galvofen.customer.models

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

data class Coords(
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double
) {

    fun toLatLng(): LatLng {

        return LatLng(latitude, longitude)
    }
}
