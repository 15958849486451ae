package app.compose

import android.app.Activity
import f2.BackAction
import kotlin.jvm.internal.Lambda

/**
 * Dispatches a back action and then finishes the hosting activity.
 * Kind 0 only calls finish if the activity is non-null.
 */
class ActivityFinishAction(
    @JvmField val onAction: (Any) -> Unit,
    @JvmField val activity: Activity?,
    @JvmField val kind: Int,
) : Lambda<Unit>(0), () -> Unit {
    /**
     * Both branches dispatch BackAction before finishing, so the handler always runs before the
     * activity starts closing.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                onAction(BackAction)
                activity?.finish()
            }
            else -> {
                onAction(BackAction)
                // Any kind other than 0 treats a null activity as an error and throws instead of
                // skipping finish.
                activity!!.finish()
            }
        }
    }
}
