/*
 * Target of a notification link: a navigation route plus an optional data string.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class RemoteNotificationData(
        @SerializedName("route")
        val route: NavigationRoute?,
        @SerializedName("data")
        val data: String?)
