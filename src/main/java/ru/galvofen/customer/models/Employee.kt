/*
 * Carries one employee as Gson reads it from the JSON keys in the annotations, and builds display
 * names from the two name parts; toSimpleData reuses the last-name-first form.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class Employee(
    @SerializedName("uid") val uid: String,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("photo") val photo: String?,
    @SerializedName("photos") val photos: ArrayList<String>?,
    @SerializedName("isMyCoach") val isMyCoach: Boolean?,
    @SerializedName("categoryList") val categoryList: ArrayList<EmployeeCategory>?,
    @SerializedName("tagList") val tagList: ArrayList<Tag>?,
    @SerializedName("presentation") val presentation: ArrayList<EmployeePresentation>?,
    @SerializedName("employeeCode") val employeeCode: String?,
    @SerializedName("cashlessTips") val cashlessTips: Boolean?,
) {
    /**
     * Returns an empty string only when both parts are empty; otherwise it joins them with a
     * space, so "" and "Anna" give " Anna".
     */
    val fullName: String get() {
        return if (lastName.isNullOrEmpty() && firstName.isNullOrEmpty()) ""
        else "$lastName $firstName"
    }

    /**
     * Runs the same emptiness check as fullName, but puts the first name first.
     */
    fun getFnLn(): String {
        return if (lastName.isNullOrEmpty() && firstName.isNullOrEmpty()) ""
        else "$firstName $lastName"
    }

    fun toSimpleData(): SimpleData {
        return SimpleData(uid, fullName)
    }
}
