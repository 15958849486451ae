/*
 * Builds a bare plugin host activity by hand, attaches DevicePlugin and MediaPlugin to a WebView
 * on it, and then calls the plugins as page script would. Replies are read as the last URL the web
 * view loaded, after idling the main looper. Screens the plugins start are checked through
 * Robolectric's started-activity records. Location, sensor and window state is set up or read
 * through the services' shadows.
 */
package com.samsung.everland.iam.bridge.plugin

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.view.WindowManager
import android.webkit.WebView
import app.support2.PrefsHolder
import com.samsung.everland.iam.view.BasePluginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSensor
import java.io.ByteArrayOutputStream
import java.io.File

/** DevicePlugin and MediaPlugin actions as the page calls them; the plugins are made while the screen is created, as MainActivity does. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceMediaPluginTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var controller: ActivityController<BasePluginActivity>
    private lateinit var activity: BasePluginActivity
    private lateinit var webView: WebView
    private lateinit var device: DevicePlugin
    private lateinit var media: MediaPlugin

    @Before
    fun setUp() {
        PrefsHolder.prefs = app.getSharedPreferences(app.packageName, 0)
        // Only create() runs here. The web view and both plugins are built with the activity as
        // context, and the web view becomes the content view before start, resume and visible.
        controller = Robolectric.buildActivity(BasePluginActivity::class.java).create()
        activity = controller.get()
        webView = WebView(activity)
        device = DevicePlugin(webView)
        media = MediaPlugin(webView)
        activity.setContentView(webView)
        controller.start().postCreate(null).resume().visible()
    }

    /**
     * Idles the main looper so posted replies run, and returns an empty string when nothing was
     * loaded, so contains checks fail instead of throwing.
     */
    private fun answer(): String {
        ShadowLooper.idleMainLooper()
        return shadowOf(webView).lastLoadedUrl ?: ""
    }

    @Test
    fun locationComesWithTheCompassDirection() {
        // Fine location is granted, GPS is enabled with a last known fix, and both sensors a
        // compass heading needs are registered before the request.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 37.2942; longitude = 127.2032 })
        val sensors = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        val magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)
        shadowOf(sensors).addSensor(accelerometer)
        shadowOf(sensors).addSensor(magnetic)

        device.getLocation("cbLoc")
        // One reading from each sensor is delivered after the request. The answer must carry the
        // callback name, the latitude set above and an azimuth field.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(0f, 0f, 9.8f)).build())
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetic, floatArrayOf(0f, 30f, -40f)).build())

        val answer = answer()
        assertTrue(answer, answer.contains("'cbLoc'") && answer.contains("\"latitude\":37.2942") && answer.contains("\"azimuth\":"))
    }

    @Test
    fun locationWithoutPermissionFails() {
        // No permission is granted in this test, so the plugin must answer the callback with code
        // 500.
        device.getLocation("cbLoc")
        assertTrue(answer().contains("\"code\":500"))
    }

    @Test
    fun dialAndBrightness() {
        // callDial answers synchronously with a 200 string and starts the dial screen, not a
        // direct call.
        assertTrue(device.callDial("tel:0315505500").contains("200"))
        assertEquals(Intent.ACTION_DIAL, shadowOf(activity).nextStartedActivity.action)
        // Y sets the window brightness to the full override value and answers cbBright.
        device.setBrightness("cbBright", "Y")
        assertTrue(answer().contains("'cbBright'"))
        assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL, activity.window.attributes.screenBrightness)
    }

    @Test
    fun pickedImagesComeBackAsFiles() {
        media.callImagePicker("cbPick")
        val picker = shadowOf(activity).nextStartedActivityForResult
        // A real 4×4 PNG in the cache directory is returned as the picked file's URI. The answer
        // must list selectedImgList and a path under the cache directory.
        val picture = File(app.cacheDir, "source.png").apply { writeBytes(png()) }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        val answer = answer()
        assertTrue(answer, answer.contains("'cbPick'") && answer.contains("selectedImgList") && answer.contains(app.cacheDir.path))
    }

    @Test
    fun sharedImageGoesThroughTheChooser() {
        // shareImage answers synchronously with 200 and opens the system chooser rather than a
        // single target app.
        assertTrue(media.shareImage(png()).contains("200"))
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)
    }

    /**
     * Encodes a 4×4 ARGB bitmap as PNG; the quality value is ignored for that lossless format, and
     * the bytes decode as a valid image.
     */
    private fun png(): ByteArray = ByteArrayOutputStream().also {
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()
}
