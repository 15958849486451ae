package app.lifecycle

import android.app.Activity
import android.content.ComponentCallbacks2
import app.task.ForegroundState

/**
 * [ActivityLifecycleCallbacks] implementation that tracks the process foreground state.
 *
 * State transitions:
 * - [onActivityResumed]: any Activity → [ForegroundState.FOREGROUND]
 * - [onActivityPaused]: no state change
 * - [onTrimMemory] with level >= [ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN]: → [ForegroundState.BACKGROUND]
 *
 * Initial state is null (unknown) before any lifecycle callback is received.
 *
 * State is stored in a volatile field.
 */
class ForegroundStateTracker : ActivityLifecycleCallbacks {

    @Volatile
    @JvmField
    var state: ForegroundState? = null

    /**
     * Pausing alone does not mean background, because another activity may resume right after.
     */
    override fun onActivityPaused(activity: Activity) {
        // no state change
    }

    override fun onActivityResumed(activity: Activity) {
        // Every resume sets foreground, whichever activity it is.
        state = ForegroundState.FOREGROUND
    }

    override fun onTrimMemory(level: Int) {
        // Lower trim levels leave the state as it is; only UI_HIDDEN and above mark the process as
        // background.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            state = ForegroundState.BACKGROUND
        }
    }

}
