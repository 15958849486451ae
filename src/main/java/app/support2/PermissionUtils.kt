/*
 * Wraps the platform's permission calls for the screens and bridge plugins. A request returns at
 * once, and the user's answer arrives in the activity's onRequestPermissionsResult with the
 * request code given here.
 */
package app.support2

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Runtime permission checks and requests for the web-view screens and the bridge plugins.
 */
object PermissionUtils {
    const val REQUEST_BACKGROUND_LOCATION = 1002
    const val REQUEST_MEDIA = 1003

    @JvmStatic
    fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /** Whether this platform has the permission at all (the newer ones came with API 29 and 33). */
    @JvmStatic
    fun isPermissionDeclared(permission: String): Boolean = when (permission) {
        "android.permission.ACCESS_BACKGROUND_LOCATION", "android.permission.ACTIVITY_RECOGNITION" -> Build.VERSION.SDK_INT >= 29
        "android.permission.POST_NOTIFICATIONS", "android.permission.READ_MEDIA_IMAGES" -> Build.VERSION.SDK_INT >= 33
        else -> true
    }

    /** The page names permissions by number; 0 and unknown numbers are no runtime permission. */
    private val PERMISSION_NAMES = arrayOf(
        "", "android.permission.CAMERA", "android.permission.ACCESS_FINE_LOCATION",
        "android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_CONTACTS",
        "android.permission.ACTIVITY_RECOGNITION", "android.permission.POST_NOTIFICATIONS"
    )

    /**
     * With this table, the valid numbers are 1 to 6. For example, 3 is true and maps to
     * READ_EXTERNAL_STORAGE, while 0, 7 and negative numbers give false.
     */
    @JvmStatic
    fun isRuntimePermission(type: Int): Boolean = type in 1 until PERMISSION_NAMES.size

    /**
     * There is no range check, so call this only after isRuntimePermission; 7 or -1 throws
     * ArrayIndexOutOfBoundsException.
     */
    @JvmStatic
    fun getPermissionName(type: Int): String = PERMISSION_NAMES[type]

    @JvmStatic
    fun requestPermissions(activity: Activity, permissions: Array<String>, requestCode: Int) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
    }

    /** Photo access from API 33 on is READ_MEDIA_IMAGES. */
    @JvmStatic
    fun requestMediaAccess(activity: Activity) {
        // The API level is not checked here; pair this call with isPermissionDeclared, which is
        // true for this name only from API 33.
        ActivityCompat.requestPermissions(activity, arrayOf("android.permission.READ_MEDIA_IMAGES"), REQUEST_MEDIA)
    }

    @JvmStatic
    fun shouldShowRationale(activity: Activity, permission: String): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)

    @JvmStatic
    fun requestBackgroundLocation(activity: Activity) {
        ActivityCompat.requestPermissions(
            activity, arrayOf("android.permission.ACCESS_BACKGROUND_LOCATION"), REQUEST_BACKGROUND_LOCATION
        )
    }
}
