/*
 * Handles results from activities launched for the scanner screen, branching on the type fixed at
 * construction. Permission results read the permission name stored in the activity's lastScanValue
 * and, once it is granted, continue to the camera scanner or the gallery. Picture results decode a
 * chosen content URI with the barcode scanner and report through QRBarcodeResultCallback. Any
 * other type launches a blank Intent.
 */
package com.samsung.everland.iam.view.common

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.ads.TaskDispatcher
import handlers.ScanSuccessHandler
import tasks.TaskExecutors
import util.BarcodeScannerProvider
import app.support2.PermissionUtils
import vision.ImageSource
import java.io.IOException

class QRActivityResultListener(private val activity: QRBarcodeActivity, private val type: Int) :
    ActivityResultCallback<Any> {
    /**
     * Callback of Activity when starting a new Activity with result using [ActivityResultLauncher].
     */
    override fun onActivityResult(result: Any) {
        // The callback is typed Any, so anything other than an ActivityResult throws
        // ClassCastException here.
        result as ActivityResult
        when (type) {
            TYPE_PERMISSION_REQUEST -> {
                activity.run {
                    // Nothing happens when lastScanValue is null, and a denied permission leads to
                    // nothing beyond clearing it.
                    lastScanValue?.apply {
                        if (this == Manifest.permission.CAMERA) {
                            // Launch scanner to query camera permission
                            if (PermissionUtils.hasPermission(activity, Manifest.permission.CAMERA)) {
                                // When the camera permission has been granted, the scanner is
                                // launched.
                                launchIntent(createScanIntent(0))
                            }
                        } else if (this == Manifest.permission.READ_EXTERNAL_STORAGE) {
                            // On Tiramisu and newer, the stored READ_EXTERNAL_STORAGE name still
                            // selects this branch, but the grant checked is READ_MEDIA_IMAGES.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                if (PermissionUtils.hasPermission(activity, Manifest.permission.READ_MEDIA_IMAGES)) {
                                    openGallery()
                                }
                            } else {
                                if (PermissionUtils.hasPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                    openGallery()
                                }
                            }
                        }
                        // Cleared whether or not the permission was granted, so a repeated result
                        // for the same request is ignored.
                        lastScanValue = null
                    }
                }
            }

            TYPE_READ_PICTURE -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val intentData = result.data
                    // A missing Intent or URI becomes the string "null", which fails this
                    // case-sensitive prefix test and skips decoding, just as any non-content
                    // scheme does.
                    if ((intentData?.data.toString()).startsWith("content", ignoreCase = false)) {
                        val pictureUri: Uri? = intentData?.data
                        val callback = QRBarcodeResultCallback(activity)
                        try {
                            val image = ImageSource.fromUri(activity, pictureUri!!)
                            val task = BarcodeScannerProvider.getScanner().process(image)
                            // Both listeners run on the main thread, so the callback reaches the
                            // activity on the UI thread.
                            val executor = TaskExecutors.MAIN_THREAD
                            task.addOnSuccessListener(executor, TaskDispatcher(27, ScanSuccessHandler(8, callback)))
                            task.addOnFailureListener(executor, TaskDispatcher(28, callback))
                        } catch (e: IOException) {
                            e.printStackTrace()
                            // Callback data for failed scan
                            callback.handleScanResult("")
                        }
                    }
                }
            }

            else -> {
                with(activity) {
                    val resultCode = result.resultCode
                    val data = result.data
                    val scanLaunch = data?.getStringExtra("INTENT_EXTRA_SCAN_CALLBACK")
                    val defaultIntent = Intent()
                    // This branch launches a blank Intent whatever the resultCode is.
                    launchIntent(defaultIntent)
                }
            }
        }
    }


    companion object {
        const val TYPE_PERMISSION_REQUEST = 0
        const val TYPE_READ_PICTURE = 1

    }

}
