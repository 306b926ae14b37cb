/*
 * Holds the result value for a successful response; JvmName fixes the Java class name.
 */
@file:JvmName("ApiCommonResponseKt")

package ru.galvofen.customer.models

const val API_RESPONSE_OK = "ok"
