/*
 * Routes button taps to a CommonDialog or a WebActivity, chosen by the type given at construction.
 * param must be of the matching class, or the cast throws ClassCastException. The dialog types
 * dismiss first and then notify the dialog's listener, so the listener runs after the dialog has
 * closed.
 */
package com.samsung.everland.iam.view.common

import android.view.View

class ButtonClickListener(private val type: Int, private val param: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {

            TYPE_COMMON_DIALOG_POSITIVE -> {
                (param as CommonDialog).apply {
                    dismiss()
                    listener?.onPositiveClick()
                }
            }

            TYPE_COMMON_DIALOG_NEGATIVE -> {
                (param as CommonDialog).apply {
                    dismiss()
                    listener?.onNegativeClick()
                }
            }

            // The single OK button reports through onPositiveClick, so listeners cannot tell it
            // apart from the positive choice of the two-button layout.
            TYPE_COMMON_DIALOG_ALERT_OK -> {
                (param as CommonDialog).apply {
                    dismiss()
                    listener?.onPositiveClick()
                }

            }

            else -> {
                (param as WebActivity).apply {
                    // Reading the lateinit web view fails fast if it was never set up
                    val wView = webView

                    when (mode) {
                        102, 103, 105 -> finishWithResult()

                        // Mode 104 is the only value that goes back instead of finishing; every
                        // other mode, listed or not, ends in finishWithResult.
                        104 -> androidInterface.goBack()

                        else -> finishWithResult()
                    }
                }
            }

        }

    }

    companion object {
        const val TYPE_COMMON_DIALOG_POSITIVE = 0
        const val TYPE_COMMON_DIALOG_NEGATIVE = 1
        const val TYPE_COMMON_DIALOG_ALERT_OK = 2
    }


}
