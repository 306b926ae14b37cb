/*
 * Names the sections of general cached data that can be requested, and Gson writes each one as the
 * string in its annotation. Only the first five have a matching field in GeneralCache.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

enum class GeneralCacheType {
    @SerializedName("bannerList")
    bannerList,

    @SerializedName("balance")
    balance,

    @SerializedName("bonus")
    bonus,

    @SerializedName("paymentPackage")
    paymentPackage,

    @SerializedName("nearestService")
    nearestService,

    @SerializedName("packageInfo")
    packageInfo,

    @SerializedName("membershipInfo")
    membershipInfo,

    @SerializedName("availableServices")
    availableServices,

    @SerializedName("rentedLockerList")
    rentedLockerList
}
