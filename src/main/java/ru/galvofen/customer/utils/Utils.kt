package ru.galvofen.customer.utils

import android.content.Context
import android.content.Intent

import java.math.BigDecimal
import java.math.RoundingMode

import ru.galvofen.customer.models.MembershipGym

// The same checks and conversions, in the call forms some callers use

fun isValidJson(json: String) = json.isValidJson()

/**
 * These extension forms call the top-level function with the same name. The argument counts
 * differ, so the call never resolves back to the extension itself.
 */
fun Long.hash() = hash(this)

fun toJsonString(any: Any?) = any.toJsonString()

fun Intent?.getGymArrayFromIntentData() = getGymArrayFromIntentData(this)

fun Intent?.getSimpleDataUidArrayFromIntentData() = getSimpleDataUidArrayFromIntentData(this)

fun Context.joinToStringMembershipGyms(gyms: ArrayList<MembershipGym>) = joinToStringMembershipGyms(this, gyms)

// An amount in millionths of the currency unit as a decimal string with two fraction digits ("12.50")
fun Long.microsToString(): String = BigDecimal(this).movePointLeft(6).setScale(2, RoundingMode.HALF_EVEN).toPlainString()
