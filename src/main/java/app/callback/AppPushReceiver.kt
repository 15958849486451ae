/*
 * On each broadcast, emits appPushEvent with an empty payload into the main activity's page, and
 * nothing happens while its web view is null; mode does not affect this.
 */
package app.callback

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.samsung.everland.iam.view.main.MainActivity

/**
 * Hears FirebaseMessageService's local ACTION_APP_PUSH_EVENT broadcast (a notice was stored) and tells
 * the main page, which then asks PushPlugin for the new list and counts.
 */
class AppPushReceiver(private val mode: Int, private val activity: MainActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        activity.webView?.evaluateJavascript("Window.Callback.emit('appPushEvent', '')", null)
    }
}
