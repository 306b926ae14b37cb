/*
 * Holds one response of general cached data parsed by Gson; each section is nullable, so a section
 * missing from the JSON stays null.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class GeneralCache(
    @SerializedName("bannerList") val bannerList: ArrayList<Banner>?,
    @SerializedName("balance") val balance: Float?,
    @SerializedName("bonus") val bonus: Float?,
    @SerializedName("paymentPackage") val paymentPackage: PaymentPackage?,
    @SerializedName("nearestService") val nearestService: NearestService?
) {
}
