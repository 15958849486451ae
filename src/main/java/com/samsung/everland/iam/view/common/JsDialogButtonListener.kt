/*
 * Settles a JavaScript alert or confirm shown in the common dialog, so the page's blocked script
 * can go on.
 */
package com.samsung.everland.iam.view.common

import android.content.DialogInterface
import android.webkit.JsResult

/** The answer to the page's alert (mode 0) or confirm (mode 1): OK confirms, anything else cancels. */
class JsDialogButtonListener(private val activity: WebActivity, private val result: JsResult, private val mode: Int) :
    CommonDialogListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Only the positive button confirms. Every other value cancels, which the page sees as
        // false from confirm.
        if (which == DialogInterface.BUTTON_POSITIVE) result.confirm() else result.cancel()
    }
}
