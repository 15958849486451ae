/*
 * Counts activities that have started but not yet stopped, and tracks an app-open event only when
 * that count rises from zero. It must be registered with the Application to receive these
 * callbacks, and every callback other than start and stop does nothing.
 */
package com.zenvitec.buzzad.benefit.base.internal.bi_event

import android.app.Activity
import android.app.Application
import android.os.Bundle

internal class AppResumeBiEventCallbacks: Application.ActivityLifecycleCallbacks {
    private var startedActivityCount = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        // The first started activity means the app came to the foreground
        if (startedActivityCount == 0) {
            GeneralEventTracker.trackEventTypeAppResumeNameAppOpen()
        }
        startedActivityCount++
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        // When the count returns to zero, the next onActivityStarted fires the app-open event
        // again.
        startedActivityCount--
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

}
