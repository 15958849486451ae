/*
 * Whenever the dialog holding a pending JavaScript alert or confirm is dismissed, by any route,
 * its JsResult is cancelled.
 */
package com.samsung.everland.iam.view.common

import android.content.DialogInterface
import android.webkit.JsResult

class JsDialogDismissListener(private val activity: WebActivity, private val result: JsResult) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        result.cancel()
    }
}
