/*
 * The month model of an attendance calendar, plus the grid math that lays its dates out in
 * Sunday-first weeks.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

import android.content.res.Resources
import java.text.DateFormatSymbols

/**
 * One month page of an attendance calendar. The first highlighted dates are the days attended,
 * the second ones the days highlighted with the campaign's icon.
 */
data class Calendar(
    val year: Int,
    val month: Int,
    val today: CalendarDate,
    val startDate: CalendarDate,
    val endDate: CalendarDate?,
    val calendarDescription: CalendarDescription,
    val firstHighlightedDate: List<CalendarDate>,
    val secondHighlightedDate: List<CalendarDate>,
    val highlightIconUrl: String?,
    val specialRewardDates: List<SpecialRewardDate>?,
) {
    data class CalendarDescription(val leadingText: String, val trailingText: String)

    /**
     * The month's dates, led by the days of the previous month that fill its first week (weeks
     * start on Sunday).
     */
    val body: List<CalendarDate>
        get() {
            /**
             * month is 1-based here but 0-based in java.util.Calendar, hence month - 1; clear()
             * drops the current time, so only the date fields count.
             */
            val first = java.util.Calendar.getInstance().apply { clear(); set(year, month - 1, 1) }
            /**
             * SUNDAY is 1, so a month that starts on Wednesday (DAY_OF_WEEK 4) gets 3 leading
             * days, and one that starts on Sunday gets none.
             */
            val leading = first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY
            val days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)
            first.add(java.util.Calendar.DAY_OF_MONTH, -leading)
            /**
             * Example: March 2023 starts on Wednesday and has 31 days, giving 3 + 31 = 34 dates
             * from Feb 26 to Mar 31; nothing is added after the last day.
             */
            return List(leading + days) {
                // Each date is read before the shared calendar steps one day forward.
                CalendarDate.of(first).also { first.add(java.util.Calendar.DAY_OF_MONTH, 1) }
            }
        }

    /**
     * The short weekday names, Sunday first.
     */
    fun getDayOfWeek(res: Resources): List<String> =
        DateFormatSymbols.getInstance(res.configuration.locales[0]).shortWeekdays.drop(1)
}
