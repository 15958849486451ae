/*
 * A plain year, 1-based month and day, compared through one packed number and converted to and
 * from java.util.Calendar and yyyy-MM-dd text.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A day of a campaign calendar, without time or zone.
 */
data class CalendarDate(val year: Int, val month: Int, val day: Int) {
    /**
     * Grows with time as long as day stays within 1 to 31 and month within 1 to 12, because each
     * month step of 32 exceeds any day: 2024-01-05 gives (2024*12 + 1)*32 + 5 = 777253.
     */
    private val order: Int get() = (year * 12 + month) * 32 + day

    fun isAfterOf(other: CalendarDate): Boolean = order > other.order

    fun isBeforeOf(other: CalendarDate): Boolean = order < other.order

    /**
     * java.util.Calendar handles the rollover, so 2023-12-31 becomes 2024-01-01.
     */
    fun nextDate(): CalendarDate {
        val calendar = Calendar.getInstance().apply { clear(); set(year, month - 1, day) }
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        return of(calendar)
    }

    companion object {
        fun of(calendar: Calendar): CalendarDate =
            CalendarDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))

        /**
         * Reads "yyyy-MM-dd"; anything else gives null.
         */
        fun of(date: String): CalendarDate? {
            // Non-lenient parsing rejects dates such as 2023-02-30 instead of rolling them into
            // March; a new SimpleDateFormat on each call avoids sharing that non-thread-safe
            // class.
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { isLenient = false }
            val parsed = runCatching { format.parse(date) }.getOrNull() ?: return null
            // The parsed instant is read back in the default time zone, the same one the format
            // parsed in, so the fields match the text.
            return of(Calendar.getInstance().apply { time = parsed })
        }
    }
}
