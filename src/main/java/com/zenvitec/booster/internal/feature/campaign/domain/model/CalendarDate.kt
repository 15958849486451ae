package com.zenvitec.booster.internal.feature.campaign.domain.model

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A day of a campaign calendar, without time or zone.
 */
data class CalendarDate(val year: Int, val month: Int, val day: Int) {
    companion object {
        /**
         * Reads "yyyy-MM-dd"; anything else gives null.
         */
        fun of(date: String): CalendarDate? {
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { isLenient = false }
            val parsed = runCatching { format.parse(date) }.getOrNull() ?: return null
            val calendar = Calendar.getInstance().apply { time = parsed }
            return CalendarDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))
        }
    }
}
