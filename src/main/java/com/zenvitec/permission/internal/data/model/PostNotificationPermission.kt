/*
 * Decides whether notification permission must be requested, switching on the platform version.
 */
package com.zenvitec.permission.internal.data.model

import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat

/**
 * POST_NOTIFICATIONS is a runtime permission only from Android 13; below that the notification
 * switch in the app's settings decides.
 */
internal class PostNotificationPermission : Permission() {
    override val manifestPermission: String = android.Manifest.permission.POST_NOTIFICATIONS

    override fun isNeedToRequestPermission(context: Context): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 and above use Permission's runtime check for POST_NOTIFICATIONS.
            super.isNeedToRequestPermission(context)
        } else {
            // Earlier versions ask only when the user has turned the app's notifications off.
            !NotificationManagerCompat.from(context).areNotificationsEnabled()
        }
}
