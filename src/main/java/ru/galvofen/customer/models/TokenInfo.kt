/*
 * Gson model for the app and device details sent with a device token: app type and version, chain
 * code, device model, system type and version.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class TokenInfo(
    @SerializedName("appType")
    val appType: String,

    @SerializedName("appVersion")
    val appVersion: Int,

    @SerializedName("chainCode")
    val chainCode: Int,

    @SerializedName("deviceModel")
    val deviceModel: String,

    @SerializedName("deviceToken")
    val deviceToken: String,

    @SerializedName("systemType")
    val systemType: String,

    @SerializedName("systemVersion")
    val systemVersion: String,

    @SerializedName("availableSections")
    val availableSections: ArrayList<AvailableSection>?
)
