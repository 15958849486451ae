/*
 * Runs the two receivers end to end against a local IamServer that is started before each test and
 * closed after it. The step test lets AlarmReceiver register on a shadow step counter, feeds it a
 * reading, then reads the steps the server recorded. The exit test hands GeoFenceReceiver a
 * geofence exit intent and waits until the visit is closed both on the server and in local state.
 * The work crosses background threads and the main looper, so every check polls with waitFor
 * instead of asserting at once.
 */
package com.samsung.everland.iam.receiver

import android.app.AlarmManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import app.support2.AlarmHelper
import app.support2.PrefsHolder
import com.google.android.gms.location.Geofence
import iamserver.IamServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder
import app.device2.GeoFenceHelper
import java.text.SimpleDateFormat
import java.util.Date

/** A day in the park against the park API stand-in: the ten-minute step report and the leave when the member exits the area. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ParkExitTest {
    private val app = RuntimeEnvironment.getApplication()
    private val today = SimpleDateFormat("yyyyMMdd").format(Date())
    private lateinit var server: IamServer

    @Before
    fun setUp() {
        server = IamServer.start()
        PrefsHolder.prefs = app.getSharedPreferences(app.packageName, 0)
        PrefsHolder.putString("APP_TK", "token-1")
        PrefsHolder.putString("ENTER_CODE", "Y")
        PrefsHolder.putString("ENTER_DATE_YMD", today)
        PrefsHolder.putString("ENTER_PARK_TYPE", "EL")
        PrefsHolder.putString("MEMBERSHIP_UID", "M-1")
    }

    @After
    fun tearDown() = server.close()

    /**
     * Polls up to 200 times, 25 ms apart (about 5 s), draining the main looper each round; on
     * timeout it returns silently and leaves the failure to the assertion that follows.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(25)
        }
    }

    @Test
    fun alarmReportsTheStepsWalkedSinceEntry() {
        PrefsHolder.putString("INITIAL_STEP_COUNT", "$today:1500.0")
        val sensors = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val stepCounter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
        shadowOf(sensors).addSensor(stepCounter)

        AlarmReceiver().onReceive(app, Intent())
        // A sensor event can only reach the receiver after it has registered its listener.
        waitFor { shadowOf(sensors).listeners.isNotEmpty() }
        shadowOf(sensors).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder(stepCounter, floatArrayOf(2730f)).build())
        waitFor { server.steps.isNotEmpty() }
        // The report is keyed member:date and carries 2730 minus the 1500 baseline, that is 1230,
        // as a string.
        assertEquals(mapOf("M-1:$today" to "1230"), server.steps)
    }

    @Test
    fun leavingTheParkEndsTheVisit() {
        // The server's ticket for QR-1 carries the same pticketId, P9, that the app stores as its
        // entered ticket.
        server.tickets["QR-1"] = com.google.gson.JsonObject().apply { addProperty("pticketId", "P9") }
        PrefsHolder.putString("ENTER_PTICKET_ID", "P9")
        val alarms = app.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // An alarm is scheduled here so the test can see the exit cancel it.
        alarms.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, 600000L, 600000L, AlarmHelper.createAlarmIntent(app))

        // what Play services hands GeoFenceReceiver when the member leaves the 3 km area
        val exit = Intent().putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_EXIT)
            .putExtra("com.google.android.location.intent.extra.geofence_list", arrayListOf(marshalled()))
        // The intent carries the transition and a list of marshalled geofences under the extras
        // Play services uses, so the receiver reads it as a real exit event.
        GeoFenceReceiver().onReceive(app, exit)

        // Waits for both effects together: ENTER_CODE changes to N and the alarm is gone.
        waitFor { PrefsHolder.getString("ENTER_CODE", null) == "N" && !AlarmHelper.isAlarmScheduled(app) }
        // The server marks the ticket as left by setting leaveYn to Y.
        assertEquals("Y", server.tickets["QR-1"]!!.get("leaveYn").asString)
        assertEquals("N", PrefsHolder.getString("ENTER_CODE", null))
        assertEquals(0, shadowOf(alarms).scheduledAlarms.size)
        assertFalse(AlarmHelper.isAlarmScheduled(app))
    }

    private fun marshalled(): ByteArray {
        // Uses the first geofence that GeoFenceHelper holds, so the exit names a fence the app
        // knows.
        val geofence = GeoFenceHelper.geofences[0]
        val parcel = android.os.Parcel.obtain()
        (geofence as android.os.Parcelable).writeToParcel(parcel, 0)
        // marshall copies the parcel bytes out before recycle returns the parcel to its pool.
        return parcel.marshall().also { parcel.recycle() }
    }
}
