/*
 * Static helpers for the intro and PushPlugin. One reads whether the app's notifications are
 * enabled, one starts the system permission dialog where it exists, and one hands the launching
 * activity to the analytics core.
 */
package app.device2

import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import com.adobe.marketing.mobile.MobileCore

/**
 * The notification permission as the intro and the page's PushPlugin ask for it.
 */
object IntroNavigator {
    @JvmStatic
    fun isNotificationEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    /** Asks for POST_NOTIFICATIONS where the platform has it (API 33 on); the answer comes to the activity. */
    @JvmStatic
    fun requestNotificationPermission(activity: Activity) {
        // Below API 33 no dialog appears and no result reaches the activity, so
        // isNotificationEnabled is the only answer there.
        if (Build.VERSION.SDK_INT >= 33) {
            ActivityCompat.requestPermissions(activity, arrayOf("android.permission.POST_NOTIFICATIONS"), 0)
        }
    }

    /** The intro moves on without the notification guide: the launch (and its deep link) is reported. */
    @JvmStatic
    fun launch(activity: Activity) {
        MobileCore.collectLaunchInfo(activity)
    }
}
