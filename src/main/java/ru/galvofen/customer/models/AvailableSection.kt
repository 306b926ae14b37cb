/*
 * Gson enum of section names in which each annotation value equals its identifier, so JSON strings
 * map one to one onto constants. Gson yields null for a string that matches no constant, so fields
 * of this type may hold null.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

enum class AvailableSection {
    @SerializedName("availableServiceList") availableServiceList,
    @SerializedName("balance") balance,
    @SerializedName("bannerList") bannerList,
    @SerializedName("bonus") bonus,
    @SerializedName("courses") courses,
    @SerializedName("employees") employees,
    @SerializedName("familyAccount") familyAccount,
    @SerializedName("financialHistory") financialHistory,
    @SerializedName("fitness") fitness,
    @SerializedName("forChildren") forChildren,
    @SerializedName("journal") journal,
    @SerializedName("membershipInfo") membershipInfo,
    @SerializedName("nearestService") nearestService,
    @SerializedName("packageInfo") packageInfo,
    @SerializedName("paymentPackage") paymentPackage,
    @SerializedName("personalBooking") personalBooking,
    @SerializedName("rentedLockerList") rentedLockerList,
    @SerializedName("spa") spa,
    @SerializedName("support") support,
    @SerializedName("visitBooking") visitBooking,
    @SerializedName("buyContract") buyContract,
    @SerializedName("events") events,
    @SerializedName("freeze") freeze,
    @SerializedName("polls") polls,
    /**
     * The trailing semicolon closes the constant list and is optional here because no members
     * follow.
     */
    @SerializedName("podcast") podcast;
}
