package ru.galvofen.customer.extensions

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import ru.galvofen.customer.network.COMMON_DATE_FORMAT
import ru.galvofen.customer.utils.DateTime

/**
 * Two-digit day and month, four-digit year, separated by dots.
 */
private const val DOCUMENT_DATE_FORMAT = "dd.MM.yyyy"

// A date of the API format (COMMON_DATE_FORMAT), null if it cannot be read
fun String.fromIsoToCalendar(): Calendar? = DateTime(COMMON_DATE_FORMAT, this).calendar()

/**
 * A null calendar gives an empty string. A formatter is made on each call because SimpleDateFormat
 * is not safe to share across threads.
 */
fun Calendar?.toDocumentDate(): String =
    this?.let { SimpleDateFormat(DOCUMENT_DATE_FORMAT, Locale.getDefault()).format(it.time) }.orEmpty()
