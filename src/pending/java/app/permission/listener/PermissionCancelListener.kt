/*
 * Handles dialog cancellation according to kind. Kind 0 notifies a permission dialog listener,
 * kind 1 finishes the host's activity, and any other value cancels another dialog. target must be
 * the type that its kind casts to, or onCancel throws ClassCastException.
 */
package app.permission.listener

import android.content.DialogInterface
import com.zenvitec.buzzad.benefit.permission.presentation.PermissionAlertDialog
import dialog.CancelableDialog
import host.ActivityHost

class PermissionCancelListener(
    val kind: Int,
    val target: Any
) : DialogInterface.OnCancelListener {

    /**
     * The dialog argument is ignored, and only the stored target is acted on.
     */
    override fun onCancel(dialog: DialogInterface?) {
        when (kind) {
            0 -> {
                (target as PermissionAlertDialog.DialogEventListener).onCancel()
            }
            1 -> {
                (target as ActivityHost).activity.finish()
            }
            else -> {
                (target as CancelableDialog).cancel()
            }
        }
    }

}
