/*
 * A no-argument action that finishes the activity: kind 0 tolerates a null activity, kind 1
 * requires one, and any other kind first logs and disconnects the current AdSession, if there is
 * one, before finishing.
 */
package ui.session

import android.app.Activity
import assurance.AdSession
import assurance.SessionController
import kotlin.jvm.internal.Lambda
import app.task.PushLogger

class FinishActivityAction(
    @JvmField val activity: Activity?,
    @JvmField val kind: Int
) : Lambda<Unit>(0),
    Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> activity?.finish()
            1 -> activity!!.finish()
            else -> {
                val session = AdSession.current
                if (session != null) {
                    PushLogger.log("Assurance", "SessionUIOperationHandler", "On Disconnect clicked. Disconnecting session.")
                    val controller: SessionController = session.target as SessionController
                    controller.disconnect(true)
                }

                // Finishing happens even when no session exists, and a null activity throws here,
                // after any disconnect has already run.
                activity!!.finish()
            }
        }
    }

}
