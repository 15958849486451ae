/*
 * Checks that the repeating step alarm cancels itself when the stored step baseline belongs to an
 * earlier day. setUp stores an entry for today along with the token, ticket and member, then
 * schedules the PendingIntent that AlarmHelper builds, so the receiver has an alarm to cancel.
 */
package com.samsung.everland.iam.receiver

import android.app.AlarmManager
import android.app.Application
import android.content.Context
import android.content.Intent
import app.support2.AlarmHelper
import app.support2.PrefsHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Date

/** The step alarm that AppPlugin.setEnterYn schedules for a day in the park. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlarmReceiverTest {
    private val app = RuntimeEnvironment.getApplication()
    private val alarms = app.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    /**
     * Entry dates are kept as yyyyMMdd strings, the same form used before the colon in
     * INITIAL_STEP_COUNT.
     */
    private val today = SimpleDateFormat("yyyyMMdd").format(Date())

    @Before
    fun setUp() {
        PrefsHolder.prefs = app.getSharedPreferences(app.packageName, 0)
        PrefsHolder.putString("APP_TK", "token-1")
        PrefsHolder.putString("ENTER_CODE", "Y")
        PrefsHolder.putString("ENTER_DATE_YMD", today)
        PrefsHolder.putString("ENTER_PARK_TYPE", "EL")
        PrefsHolder.putString("ENTER_PTICKET_ID", "T-1")
        PrefsHolder.putString("MEMBERSHIP_UID", "M-1")
        // The alarm first fires after 600000 ms and then repeats every 600000 ms, that is, every
        // ten minutes.
        alarms.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, 600000L, 600000L, AlarmHelper.createAlarmIntent(app))
    }

    @Test
    fun stepBaselineOfAnotherDayStopsTheAlarm() {
        // The baseline has the form date:count, and its date, 20000101, is not today.
        PrefsHolder.putString("INITIAL_STEP_COUNT", "20000101:1500.0")
        assertTrue(AlarmHelper.isAlarmScheduled(app))
        AlarmReceiver().onReceive(app, Intent())
        // Both the AlarmManager's list and AlarmHelper's own check must show that nothing is still
        // scheduled.
        assertEquals(0, shadowOf(alarms).scheduledAlarms.size)
        assertFalse(AlarmHelper.isAlarmScheduled(app))
    }
}
