/*
 * Handles the scanner screen's close, gallery and coupon-submit buttons, selected by the type
 * given at construction. Close cancels and finishes. The gallery button opens the picker when
 * storage or media permission is present and otherwise asks the activity to request it. Any other
 * type reads the typed coupon number and either submits it to the view model or shows an alert
 * dialog.
 */
package com.samsung.everland.iam.view.common

import android.Manifest
import android.app.Activity
import android.os.Build
import android.text.TextUtils
import android.view.View
import com.samsung.everland.iam.R
import listeners.QRDialogListener
import app.support2.PermissionUtils

class QRBarcodeClickListener(private val activity: QRBarcodeActivity, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            TYPE_CLOSE -> {
                // The result is set before finish so the caller receives RESULT_CANCELED.
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }

            TYPE_QUERY -> {
                activity.apply {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (PermissionUtils.hasPermission(this, Manifest.permission.READ_MEDIA_IMAGES)) {
                            PermissionUtils.requestStorage(this)
                        }
                        if (!PermissionUtils.hasPermission(this, Manifest.permission.READ_MEDIA_IMAGES)) {
                            // The READ_EXTERNAL_STORAGE name is passed even on Tiramisu; for that
                            // name, QRActivityResultListener then checks READ_MEDIA_IMAGES.
                            requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                        } else {
                            openGallery()
                        }
                    } else {
                        if (!PermissionUtils.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                        } else {
                            openGallery()
                        }
                    }
                }
            }

            else -> {
                // Because the input is trimmed, whitespace-only input counts as empty and triggers
                // the alert.
                val couponNumber = activity.scanNumberInputEdittextCoupon.text.toString().trim()
                if (!TextUtils.isEmpty(couponNumber)) {
                    // membershipUid must be set before this button is tapped; a null value throws
                    // NullPointerException.
                    activity.viewModel.submitCoupon(activity.parkType, couponNumber, activity.membershipUid!!)
                } else {
                    activity.apply {
                        commonDialog = CommonDialog(this, QRDialogListener(26, this))
                        val couponNumberForDialog = getString(R.string.dialog_alert_input_coupon_number)
                        val couponOk = getString(R.string.common_ok)
                        commonDialog.title = ""
                        // Any mode other than 102 gives CommonDialog a single OK button, and the
                        // empty title hides the title view.
                        commonDialog.mode = 101
                        commonDialog.message = couponNumberForDialog
                        commonDialog.positiveText = couponOk
                        commonDialog.show()
                    }
                }

            }

        }

    }

companion object {
    const val TYPE_CLOSE = 0
    const val TYPE_QUERY = 1

}

}
