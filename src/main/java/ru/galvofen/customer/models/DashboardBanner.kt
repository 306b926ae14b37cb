/*
 * Gson model of a dashboard banner with optional image and video URLs, its text, and the order
 * that BannerOrderComparator sorts by.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class DashboardBanner(
    @SerializedName("imageURL")
    val imageURL: String?,
    @SerializedName("videoURL")
    val videoURL: String?,
    @SerializedName("text")
    val text: String,
    @SerializedName("order")
    val order: Int)
