/*
 * Carries the email and SMS subscription flags. Each defaults to null, and Gson leaves null fields
 * out by default, so either flag can be sent alone.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

data class SubscribeRequestObject(
		@SerializedName("subscriptionEmail")
		val subscriptionEmail: Boolean? = null,

		@SerializedName("subscriptionSms")
		val subscriptionSms: Boolean? = null
)
