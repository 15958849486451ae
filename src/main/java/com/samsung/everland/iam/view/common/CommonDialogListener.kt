package com.samsung.everland.iam.view.common

/**
 * What a CommonDialog tells its screen: which button closed it, or that Back did.
 */
interface CommonDialogListener {
    fun onPositiveClick() {}

    fun onNegativeClick() {}

    fun onBackPressed() {}
}
