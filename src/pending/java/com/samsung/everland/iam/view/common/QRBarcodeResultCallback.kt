package com.samsung.everland.iam.view.common

import android.text.TextUtils
import scanner.BarcodeCallback
import scanner.BarcodeResult

/**
 * The [BarcodeCallback] callback class to handle barcode scan result and callback data for failed scan.
 */
class QRBarcodeResultCallback(private val activity: QRBarcodeActivity) : BarcodeCallback {
    /**
     * Follow up for scan result.
     *
     * @param scanResult - value from barcode scan.
     */
    fun handleScanResult(scanResult: String?) {
        // A null or empty result is reported as code 999 with no data instead of being processed.
        if (!TextUtils.isEmpty(scanResult)) {
            // Handle the text for the successfully scanned barcode values
            activity.processScanResult(scanResult)
        } else {
            // Report a scan that produced no value
            activity.returnResult(999, null)
        }
    }

    /**
     * Stops the decoder before handling the result so the same code is not delivered twice.
     */
    override fun onScanResult(result: BarcodeResult) {
        activity.apply {
            decoratedBarcodeView.a.i()
            val scanValue = result.toString()
            // Only the raw decoded text is passed on.
            val text =  result.rawResult.text
            processScanResult(text)
        }
    }

    /**
     * Callback of barcode view for scan result points.
     */
    override fun onResultPoints(resultPoints: List<*>) {}

}
