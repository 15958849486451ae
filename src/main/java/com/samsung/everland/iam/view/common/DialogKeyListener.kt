/*
 * Makes the back key dismiss a CommonDialog and call its listener's onBackPressed, consuming the
 * event; other keys pass through.
 */
package com.samsung.everland.iam.view.common

import android.content.DialogInterface
import android.view.KeyEvent

class DialogKeyListener(
    private val dialog: CommonDialog
) : DialogInterface.OnKeyListener {
    override fun onKey(dialogInterface: DialogInterface, keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialogInterface.dismiss()
            dialog.listener?.onBackPressed()
            true
        } else false
    }
}
