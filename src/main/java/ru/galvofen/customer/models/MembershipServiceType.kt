/*
 * Kinds of membership service.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

enum class MembershipServiceType {
    @SerializedName("service")
    service,
    /**
     * The JSON value package is read into the constant named segment.
     */
    @SerializedName("package")
    segment
}
