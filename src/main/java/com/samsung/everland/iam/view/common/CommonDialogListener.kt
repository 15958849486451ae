/*
 * Single-method callback for the common dialog. The positive and negative helpers funnel into
 * onClick with a null dialog.
 */
package com.samsung.everland.iam.view.common

import android.content.DialogInterface

/**
 * What a CommonDialog tells its screen: which button closed it (DialogInterface.BUTTON_POSITIVE or
 * BUTTON_NEGATIVE), or that Back did.
 */
fun interface CommonDialogListener {
    fun onClick(dialog: DialogInterface?, which: Int)

    fun onPositiveClick() = onClick(null, DialogInterface.BUTTON_POSITIVE)

    fun onNegativeClick() = onClick(null, DialogInterface.BUTTON_NEGATIVE)

    /**
     * Does nothing unless a listener overrides it.
     */
    fun onBackPressed() {}
}
