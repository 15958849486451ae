/*
 * Records in shared preferences the day in-app messages were last skipped, so callers can suppress
 * them for the rest of that day.
 */
package com.zenvitec.booster.internal.feature.inappmessage.domain

import android.content.SharedPreferences
import com.zenvitec.booster.internal.library.android.SharedPreferenceHelper
import java.text.SimpleDateFormat
import java.util.Date

internal class SkipInAppMessageService(
    private val sharedPreferences: SharedPreferences,
) {
    /**
     * Days are compared as yyyy-MM-dd strings in the device's default time zone, so a skip lapses
     * at local midnight.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")

    fun isNeedToSkip(): Boolean {
        val today = dateFormat.format(Date())
        val latestSkipDay = SharedPreferenceHelper.get<String>(
            sharedPreferences,
            LATEST_IN_APP_MESSAGE_SKIP_DAY,
        )

        // A skip stored for an earlier day, or no stored skip, gives false.
        return latestSkipDay == today
    }

    fun skipToday() {
        SharedPreferenceHelper.set(
            sharedPreferences,
            LATEST_IN_APP_MESSAGE_SKIP_DAY,
            dateFormat.format(Date()),
        )
    }

    companion object {
        internal const val LATEST_IN_APP_MESSAGE_SKIP_DAY = "booster_latest_in_app_message_skip_day"
    }
}
