package app.lifecycle

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * [ActivityLifecycleCallbacks] implementation that dispatches pause and resume events
 * to a list of [ActivityStateListener]s.
 *
 * [currentActivityRef] tracks the most recently resumed Activity using a [WeakReference].
 */
class ActivityLifecycleDispatcher : ActivityLifecycleCallbacks {

    @Volatile
    @JvmField
    var listeners: ArrayList<ActivityStateListener>? = null

    @Volatile
    @JvmField
    var currentActivityRef: WeakReference<Activity>? = null

    /**
     * Callbacks throw NullPointerException if listeners is still null, so the list must be
     * assigned before this dispatcher is registered.
     */
    override fun onActivityPaused(activity: Activity) {
        listeners!!.forEach { it.onActivityPaused(activity) }
    }

    override fun onActivityResumed(activity: Activity) {
        // The reference is replaced before listeners run, so a listener reading currentActivityRef
        // sees this activity.
        currentActivityRef = WeakReference(activity)
        listeners!!.forEach { it.onActivityResumed(activity) }
    }

    override fun onTrimMemory(level: Int) {
    }
}
