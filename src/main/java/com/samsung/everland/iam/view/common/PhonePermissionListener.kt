/*
 * Turns the positive button of the contacts explanation into the system's READ_CONTACTS request.
 */
package com.samsung.everland.iam.view.common

import android.Manifest
import android.content.DialogInterface
import androidx.core.app.ActivityCompat

/** OK on the contacts explanation asks for READ_CONTACTS, so the page's phone-number picker can open. */
class PhonePermissionListener(private val jsInterface: WebActivity.JScriptInterface, private val activity: WebActivity) :
    CommonDialogListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Other buttons ask for nothing. The system's answer arrives in the activity's permission
        // result under permissionRequestCode.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.READ_CONTACTS), activity.permissionRequestCode)
        }
    }
}
