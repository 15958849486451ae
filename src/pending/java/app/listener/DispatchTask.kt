/*
 * A TimerTask that either posts a DispatchRunnable to the login activity's UI thread (type 0), or
 * clears the executor's scheduled flag and delivers true to the callback.
 */
package app.listener

import com.samsung.everland.iam.view.login.FacebookLoginActivity
import results.ResultCallback
import render.TaskExecutor
import java.util.TimerTask

class DispatchTask(
    @JvmField val type: Int,
    @JvmField val target: Any?,
    @JvmField val extra: Any?
) : TimerTask() {
    override fun run() {
        when (type) {
            0 -> (target as FacebookLoginActivity).runOnUiThread(DispatchRunnable(0, extra))
            else -> {
                (target as TaskExecutor).isScheduled = false
                (extra as ResultCallback<Boolean?>).deliver(true)
            }
        }
    }
}
