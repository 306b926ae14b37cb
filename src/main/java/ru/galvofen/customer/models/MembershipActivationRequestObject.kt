/*
 * Request body for activating the membership given by uid; activationDate defaults to
 * DateTime.now(), evaluated when the object is constructed.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName
import ru.galvofen.customer.utils.DateTime

data class MembershipActivationRequestObject(
    @SerializedName("uid")
    val uid: String,
    @SerializedName("activationDate")
    val activationDate: DateTime? = DateTime.now()
)
