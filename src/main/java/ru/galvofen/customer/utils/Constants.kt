package ru.galvofen.customer.utils

import com.google.android.gms.wallet.WalletConstants

object Constants {

    /**
     * Sent to Google Pay as the "gateway" tokenization parameter.
     */
    const val PAYMENT_GATEWAY_TOKENIZATION_NAME = "sberbank"

    val PAYMENT_GATEWAY_TOKENIZATION_PARAMETERS: Map<String, String> = mapOf(
        "gateway" to PAYMENT_GATEWAY_TOKENIZATION_NAME,
        "gatewayMerchantId" to "YOUR_GATEWAY_MERCHANT_ID"
    )

    /**
     * Используется для того, чтобы запрашивать в Google Pay только платежи, к которым привязана одна из
     * поддерживаемых карт и выбрана платежная система.
     */
    val SUPPORTED_NETWORKS = listOf(
        "JCB",
        "MASTERCARD",
        "VISA"
    )

    /**
     * Поддерживаемые в Google Pay методы аутентификации карт.
     */
    val SUPPORTED_METHODS = listOf(
        "PAN_ONLY",
        "CRYPTOGRAM_3DS"
    )

    /**
     * Окружение Google Pay API (боевое).
     */
    const val PAYMENTS_ENVIRONMENT = WalletConstants.ENVIRONMENT_PRODUCTION

    val SHIPPING_SUPPORTED_COUNTRIES = listOf("US", "GB")

    /**
     * ISO 4217 currency and ISO 3166 country codes.
     */
    const val CURRENCY_CODE = "RUB"
    const val COUNTRY_CODE = "RU"
}
