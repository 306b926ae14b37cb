/*
 * Request body for registering a device token. The caller gives chain code, token, timestamp and
 * hash, and the other fields fall back to fixed app labels and to the Build model and SDK level.
 * Kotlin reads these defaults each time the object is built.
 */
package ru.galvofen.customer.models

import android.os.Build
import com.google.gson.annotations.SerializedName

data class RegisterDeviceRequestObject (
        @SerializedName("chainCode")
        val chainCode: Int?,
        @SerializedName("deviceToken")
        val deviceToken: String?,
        @SerializedName("timeStamp")
        val timeStamp: Long,
        @SerializedName("hash")
        val hash: String,
        @SerializedName("appType")
        val appType: String = "Customer",
        @SerializedName("appVersion")
        val appVersion: Int = 14209,
        @SerializedName("deviceModel")
        val deviceModel: String = Build.MODEL,
        @SerializedName("systemType")
        val systemType: String = "Android",
        @SerializedName("systemVersion")
        val systemVersion: String = Build.VERSION.SDK_INT.toString())
