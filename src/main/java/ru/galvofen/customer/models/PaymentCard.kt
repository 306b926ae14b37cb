/*
 * Gson model of a stored payment method that also gives the UI its icon drawable and display name.
 */
package ru.galvofen.customer.models

import android.content.Context

import com.google.gson.annotations.SerializedName

import ru.galvofen.customer.R

data class PaymentCard(
    @SerializedName("type") val type: PaymentSystem?,
    @SerializedName("name") val name: String,
    @SerializedName("uid") val uid: String,
    @SerializedName("amount") val amount: Float?,
) {
    /**
     * Declared in the class body, so it is left out of the data class equals, hashCode and copy.
     */
    var isSelected: Boolean = false

    /**
     * Maestro reuses the Mastercard icon, and a null or other type falls back to the generic card
     * icon.
     */
    val iconRes: Int get() = when(type) {
        PaymentSystem.googlePay -> R.drawable.ic_google_pay
        PaymentSystem.visa -> R.drawable.ic_visa
        PaymentSystem.masterCard -> R.drawable.ic_mastercard
        PaymentSystem.maestro -> R.drawable.ic_mastercard
        PaymentSystem.mir -> R.drawable.ic_mir
        else -> R.drawable.ic_credit_card
    }

    fun getFixedName(context: Context): String {
        // The uid "qr" swaps the server name for the localized sbp_payment string; every other
        // card keeps its name.
        return if(uid == "qr") context.getString(R.string.sbp_payment) else name
    }
}
