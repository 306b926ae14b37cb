/*
 * Shared helpers that store objects as JSON in SharedPreferences and read a payment-card list
 * back, rebuild models from JSON Intent extras, and format UI text such as colored spans,
 * shortened name lists and ages. They also derive an HMAC-SHA256 hex string from a timestamp,
 * build a blink animation and check permissions. The functions hold no shared mutable state; JSON
 * written by setPreferenceObject is the form getPreferenceObjectJson parses.
 */
package ru.galvofen.customer.utils

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator

import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.SignatureException
import java.util.Calendar
import java.util.Formatter

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

import ru.galvofen.customer.R
import ru.galvofen.customer.models.Employee
import ru.galvofen.customer.models.Gym
import ru.galvofen.customer.models.MembershipGym
import ru.galvofen.customer.models.PaymentCard
import ru.galvofen.customer.models.ServiceEntry
import ru.galvofen.customer.models.SimpleData
import ru.galvofen.customer.network.gson

const val HASH_ALGORITHM = "HmacSHA256"

//preference
fun setPreferenceObject(c: Context, modal: Any?, key: String?, pref: SharedPreferences) {
    // Stores the Gson JSON under the key; apply updates the in-memory preferences at once and
    // writes to disk asynchronously.
    val editor = pref.edit()
    Gson().toJson(modal).also {
        editor.putString(key, it)
    }
    editor.apply()
}

fun getPreferenceObjectJson(c: Context, key: String?, pref: SharedPreferences): ArrayList<PaymentCard> {
    val gson = Gson()
    // A missing key yields an empty string; if parsing gives null the call falls back to a new
    // empty list, so callers never get null.
    val json = pref.getString(key, "") ?: ""
    return gson.fromJson<ArrayList<PaymentCard>?>(json, object :
        TypeToken<ArrayList<PaymentCard>>() {}.type) ?: ArrayList()
}

fun getColoredText(context: Context, textAndColor: ArrayList<Pair<String?, Int>>) : SpannableStringBuilder {
    val result = SpannableStringBuilder()
    textAndColor.forEach {
        // Null or empty texts are skipped; the Int in each pair is a color resource id resolved
        // through ContextCompat.
        if (it.first.isNullOrEmpty()) return@forEach
        val spannable = SpannableString(it.first)
        val color = ContextCompat.getColor(context, it.second)
        spannable.setSpan(ForegroundColorSpan(color), 0, spannable.length, 0)
        result.append(spannable)
    }
    return result
}

fun hash(timeStamp: Long): String {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = 5834765000
    // The first key part is a fixed date rendered as yyyy-MM-dd; it is also the message being
    // signed.
    val string1 = DateTime(calendar).toString("yyyy-MM-dd")
    // sum of the decimal digits of the timestamp
    var digitSum = 0
    // For example, timestamp 1203 gives 1 + 2 + 0 + 3 = 6, so string2 is "6".
    timeStamp.toString().forEach {
        digitSum += it - '0'
    }
    val string2 = digitSum.toString()
    try {
        // Only the digit sum depends on the timestamp, so timestamps with equal digit sums produce
        // the same hex string.
        val key = string1 + string2
        val signingKey = SecretKeySpec(key.toByteArray(), HASH_ALGORITHM)
        val mac = Mac.getInstance(signingKey.algorithm)
        mac.init(signingKey)
        val rawHmac = mac.doFinal(string1.toByteArray())
        return toHexString(rawHmac)

    } catch (e: NoSuchAlgorithmException) {
        throw SignatureException("Error building signature, no such algorithm in device")

    } catch (e: InvalidKeyException) {
        throw SignatureException("Error building signature, invalid data")
    }
}

fun toHexString(bytes: ByteArray): String {
    // %02x writes a negative byte as its unsigned value, so every byte gives exactly two lowercase
    // hex digits and a 32-byte HMAC-SHA256 result becomes 64 characters.
    val formatter = Formatter(StringBuilder(bytes.size * 2))

    for (b in bytes) {
        formatter.format("%02x", b)
    }

    return formatter.toString()
}

fun joinToStringMembershipGyms(context: Context, gyms: ArrayList<MembershipGym>): String {
    // More than two gyms show the first two names plus the and_more text with the remainder, e.g.
    // five gyms give two names and 3; otherwise names are joined with ", " and an empty list gives
    // an empty string.
    return if (gyms.size > 2) {
        val count = gyms.size - 2
        gyms.take(2).joinToString(
            postfix = String.format(context.getString(R.string.and_more), count),
            separator = ", "
        ) { it.name }
    } else {
        gyms.joinToString(separator = ", ") {it.name}
    }
}

/**
 * Same two-name rule as joinToStringMembershipGyms, applied to SimpleData names.
 */
fun joinToStringSimpleData(context: Context, data: ArrayList<SimpleData>): String {
    return if (data.size > 2) {
        val count = data.size - 2
        data.take(2).joinToString(
            postfix = String.format(context.getString(R.string.and_more), count),
            separator = ", "
        ) { it.name }
    } else {
        data.joinToString(separator = ", ") {it.name}
    }
}

/**
 * Same two-name rule, applied to Gym names.
 */
fun joinToStringGyms(context: Context, gyms: ArrayList<Gym>): String {
    return if (gyms.size > 2) {
        val count = gyms.size - 2
        gyms.take(2).joinToString(
            postfix = String.format(context.getString(R.string.and_more), count),
            separator = ", "
        ) { it.name }
    } else {
        gyms.joinToString(separator = ", ") {it.name}
    }
}

fun getGymArrayFromIntentData(intent: Intent?): ArrayList<Gym>? {
    // Returns null when the Intent is null, the extra is absent or isValidJson rejects it;
    // otherwise parses with the shared gson instance. The getters below follow this pattern with
    // their own keys and types.
    intent?.let {
        it.getStringExtra("selected_gyms_data")?.let { _gymData ->
            if (isValidJson(_gymData)) {
                return gson.fromJson(_gymData, object : TypeToken<ArrayList<Gym>>() {}.type)
            }
        }
    }
    return null
}

fun getEmployeeFromIntentData(intent: Intent?): Employee? {
    intent?.let {
        it.getStringExtra("selectedEmployee")?.let { _employeeData ->
            if (isValidJson(_employeeData)) {
                return gson.fromJson(_employeeData, Employee::class.java)
            }
        }
    }
    return null
}

fun getPaymentFromIntentData(intent: Intent?): PaymentCard? {
    intent?.let {
        it.getStringExtra("selectedPayment")?.let { _paymentData ->
            if (isValidJson(_paymentData)) {
                return gson.fromJson(_paymentData, PaymentCard::class.java)
            }
        }
    }
    return null
}

fun getServiceEntryFromIntentData(intent: Intent?): ServiceEntry? {
    intent?.let {
        it.getStringExtra("selectedServiceEntry")?.let { _serviceEntryData ->
            if (isValidJson(_serviceEntryData)) {
                return gson.fromJson(_serviceEntryData, ServiceEntry::class.java)
            }
        }
    }
    return null
}

fun getSimpleDataUidArrayFromIntentData(intent: Intent?): ArrayList<String>? {
    intent?.let {
        it.getStringExtra("uidList")?.let { _uidListData ->
            if (isValidJson(_uidListData)) {
                // The TypeToken keeps the String element type of the list for Gson.
                return gson.fromJson(_uidListData, object : TypeToken<ArrayList<String>>() {}.type)
            }
        }
    }
    return null
}

fun getAgeString(context: Context, age: Int?): String {
    // age counts months: below 12 it uses the month plural, otherwise whole years by integer
    // division, e.g. 30 gives 2 years; null gives an empty string.
    return age?.let {
        when {
            it < 12 -> {
                context.resources
                    .getQuantityString(R.plurals.common_plural_month, it, it)
            }
            else -> {
                context.resources
                    .getQuantityString(R.plurals.common_plural_year, it / 12, it / 12)
            }
        }
    } ?: ""
}

fun blinkAnimation(): AlphaAnimation {
    // Fades from opaque to transparent over 600 ms, REVERSE plays it back, and INFINITE repeats
    // until the caller cancels it.
    val anim = AlphaAnimation(1.0f, 0.0f)
    anim.duration = 600
    anim.interpolator = LinearInterpolator()
    anim.repeatCount = Animation.INFINITE
    anim.repeatMode = Animation.REVERSE
    return anim
}

fun checkPermissions(context: Context, permissionsId: Array<String>): Boolean {
    var allSuccess = true
    // Stops at the first permission not granted; an empty array returns true.
    for (i in permissionsId.indices) {
        if (ContextCompat.checkSelfPermission(context, permissionsId[i]) != PackageManager.PERMISSION_GRANTED) {
            allSuccess = false
            break
        }
    }
    return allSuccess
}

fun makeDebugToast(context: Context, message: String) {
}
