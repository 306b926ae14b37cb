/*
 * Gson reads and writes each constant as its lowercase JSON string.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

enum class LockerType {
    @SerializedName("locker") locker,
    @SerializedName("safe") safe
}
