/*
 * Runs the base launch first, then asks Android for an app that views the uri; the listener hears
 * which way it went.
 */
package com.zenvitec.buzzad.benefit.presentation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import com.zenvitec.buzzad.browser.BuzzAdJavascriptInterfaceInternal

/**
 * Opens the landing page in the app that handles it.
 */
class DefaultLauncher : LauncherInternal() {
    override fun launch(
        context: Context,
        launchInfo: LaunchInfo,
        listener: LauncherEventListener?,
        javascriptInterfaces: List<Class<out BuzzAdJavascriptInterfaceInternal>>?,
    ) {
        super.launch(context, launchInfo, listener, javascriptInterfaces)
        try {
            // NEW_TASK lets the start work from a context that is not an activity.
            context.startActivity(Intent(Intent.ACTION_VIEW, launchInfo.uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            listener?.onOtherAppLaunched(this, launchInfo)
        } catch (e: ActivityNotFoundException) {
            // Only a missing handler is caught; other exceptions reach the caller.
            listener?.onLandingFailed(this, launchInfo, Status.PageLoadFailed)
        }
    }
}
