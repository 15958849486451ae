/*
 * Forwards a permission dialog button click to the event listener, then dismisses the dialog. Kind
 * 0 reports the positive button and any other value reports the negative one.
 */
package app.permission.listener

import android.app.AlertDialog
import android.view.View
import com.zenvitec.buzzad.benefit.permission.presentation.PermissionAlertDialog

class DialogButtonClickListener(
    val listener: PermissionAlertDialog.DialogEventListener,
    val dialog: AlertDialog,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                listener.onPositiveButtonClick()
                // The callback runs before dismiss, while the dialog is still showing.
                dialog.dismiss()
            }
            else -> {
                listener.onNegativeButtonClick()
                dialog.dismiss()
            }
        }

    }

}
