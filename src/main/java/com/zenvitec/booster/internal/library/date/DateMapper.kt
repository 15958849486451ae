package com.zenvitec.booster.internal.library.date

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Formats epoch milliseconds as a UTC timestamp. "SSS" prints the millisecond count as three
 * digits, so 5 ms gives ".005" and 123 ms gives ".123".
 */
fun Long.formattedString(): String {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    return dateFormat.format(this)
}

/**
 * Lenient parse: trailing text after the date is ignored, and unparseable input throws
 * ParseException rather than returning false.
 */
fun String.isDateFormat(): Boolean {
    val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    formatter.timeZone = TimeZone.getTimeZone("GMT")
    return formatter.parse(this) != null
}

fun String.toDateWithoutTimezone(): Date {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    // Falls back to the current time if the parser returns null.
    return dateFormat.parse(this) ?: Date()
}

fun Date.toKoKRRepresentation(): String {
    // Day is rendered in UTC, so a local time just after midnight can show the previous day.
    val dateFormat = SimpleDateFormat("yyyy'년' MM'월' dd'일'", Locale.KOREA)
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    return dateFormat.format(this)
}
