/*
 * Static helpers called directly by screens and plugins: the language lookup through the shared
 * preferences, gallery intents, a contact picker check, location and step requests, and one
 * background thread for receiver tasks. The location and step requests return at once and answer
 * later through the given listener. Failures and a cached fix are reported before the method
 * returns.
 */
package app.support2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.LocationManager
import android.provider.MediaStore
import app.device2.LocationUpdateListener
import app.device2.StepCounterListener
import listener.LocationListener
import listener.StepCountListener
import java.util.Locale
import java.util.concurrent.Executors

/**
 * Intents and locale answers shared by the web-view screens and the bridge plugins.
 */
object IntentUtils {
    /** The device's language, "ko" or "en" style. */
    @JvmStatic
    fun getLocaleLanguage(): String = Locale.getDefault().language

    /** The language the app shows: the one the page stored (APP_SETTING_LANGCODE), else the device's. */
    @JvmStatic
    fun languageCode(): String {
        // Throws until IAMApplication has set the preferences, so this cannot run before the
        // application's onCreate.
        val langCode = (PrefsHolder.prefs ?: throw RuntimeException("Prefs not initialized"))
            .getString("APP_SETTING_LANGCODE", null)
        // A stored empty value counts as unset. With nothing stored and device language "en", the
        // result is "en"; a stored "ko" wins over any device language.
        return if (langCode.isNullOrEmpty()) getLocaleLanguage() else langCode
    }

    /** A gallery pick of images, several at once when allowMultiple. */
    @JvmStatic
    fun createImagePickerIntent(context: Context, allowMultiple: Boolean): Intent =
        Intent(Intent.ACTION_PICK).apply {
            setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)
        }

    @JvmStatic
    fun getImagePickerIntent(context: Context, allowMultiple: Boolean): Intent = createImagePickerIntent(context, allowMultiple)

    @JvmStatic
    fun createGalleryIntent(context: Context, allowMultiple: Boolean): Intent = createImagePickerIntent(context, allowMultiple)

    /** Whether the device's contact app offers the several-recipient picker ("intent.action.INTERACTION_TOPMENU"). */
    @JvmStatic
    fun isMultiPickerAvailable(context: Context): Boolean =
        Intent("intent.action.INTERACTION_TOPMENU").resolveActivity(context.packageManager) != null

    /** The listener of the running location request, removed once a fix has come. */
    @JvmStatic
    var locationListener: LocationUpdateListener? = null

    const val LOCATION_NO_PERMISSION = 1
    const val LOCATION_NO_PROVIDER = 2

    /** One location fix: the last known one if there is one, else the next update of the best enabled provider. */
    @JvmStatic
    fun requestLocation(activity: Activity, listener: LocationListener) {
        // Checked first, so no LocationManager call runs without the fine permission, and the
        // failure reaches the listener before this method returns.
        if (!PermissionUtils.hasPermission(activity, "android.permission.ACCESS_FINE_LOCATION")) {
            listener.onFailed(LOCATION_NO_PERMISSION)
            return
        }
        val manager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // GPS is preferred: with both providers on GPS is used, with only network on network is
        // used, and with neither the listener gets LOCATION_NO_PROVIDER.
        val provider = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .firstOrNull { manager.isProviderEnabled(it) }
        if (provider == null) {
            listener.onFailed(LOCATION_NO_PROVIDER)
            return
        }
        // A cached fix answers at once, no update request is made, and no listener is stored.
        val last = manager.getLastKnownLocation(provider)
        if (last != null) {
            listener.onSuccess(last)
            return
        }
        val updates = LocationUpdateListener(listener, manager)
        // Stored statically before the request, so a second call replaces this reference and only
        // the newest listener stays reachable here.
        locationListener = updates
        // This requestLocationUpdates overload delivers updates on the calling thread's Looper, so
        // it is posted to the UI thread. Zero interval and zero distance ask for updates as soon
        // as they come.
        activity.runOnUiThread { manager.requestLocationUpdates(provider, 0L, 0f, updates) }
    }

    /** The step counter's value, once, through the listener; nothing comes on a device without the sensor. */
    @JvmStatic
    fun requestStepCount(context: Context, listener: StepCountListener) {
        val manager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Without a step counter the method returns silently and the listener is never called, so
        // a caller waiting on it waits indefinitely.
        val sensor = manager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) ?: return
        manager.registerListener(StepCounterListener(listener, manager), sensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    /**
     * A single worker thread, so tasks run one after another in submission order and never in
     * parallel.
     */
    private val executor = Executors.newSingleThreadExecutor()

    /** Runs a receiver's background task (AlarmTask, GeofenceTask) off the main thread. */
    @JvmStatic
    fun execute(context: Context, task: java.util.function.Consumer<Context>) {
        val appContext = context.applicationContext
        executor.execute { task.accept(appContext) }
    }
}
