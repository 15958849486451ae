/*
 * Handles the back key in a web dialog: on key release it steps back through page history, and
 * when none is left it dismisses the dialog and destroys the view. The back key is always
 * consumed; all other events pass on.
 */
package com.samsung.everland.iam.view.common

import android.content.DialogInterface
import android.view.KeyEvent
import android.webkit.WebView

class WebDialogKeyListener(private val activity: WebActivity, private val webView: WebView) :
    DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        var result = false
        if (event.action == KeyEvent.ACTION_UP) {
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    if (webView.canGoBack()) {
                        webView.goBack()
                    } else {
                        dialog.dismiss()
                        webView.destroy()
                    }
                    result = true
                }
            }
        }
        return result
    }

}
