/*
 * Payment systems that Gson maps to and from their camelCase JSON names; none is an explicit value
 * of its own, while Gson reads a name missing from this list as null.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

enum class PaymentSystem {
	@SerializedName("googlePay") googlePay,
	@SerializedName("mir") mir,
	@SerializedName("americanExpress") americanExpress,
	@SerializedName("jcb") jcb,
	@SerializedName("international") international,
	@SerializedName("dinersClub") dinersClub,
	@SerializedName("visa") visa,
	@SerializedName("masterCard") masterCard,
	@SerializedName("maestro") maestro,
	@SerializedName("chinaUnionPay") chinaUnionPay,
	@SerializedName("discover") discover,
	@SerializedName("universalElectronicCard") universalElectronicCard,
	@SerializedName("none") none
}
