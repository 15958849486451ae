package com.samsung.everland.iam.view.common

import android.text.TextUtils
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult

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
            activity.handleScanValue(scanResult!!)
        } else {
            // Report a scan that produced no value
            activity.handleResultCode(999)
        }
    }

    /**
     * Stops the decoder before handling the result so the same code is not delivered twice.
     */
    override fun barcodeResult(result: BarcodeResult) {
        activity.apply {
            decoratedBarcodeView.pause()
            val scanValue = result.toString()
            // Only the raw decoded text is passed on.
            val text =  result.result.text
            handleScanValue(text)
        }
    }

    /**
     * Callback of barcode view for scan result points.
     */
    override fun possibleResultPoints(resultPoints: List<ResultPoint>) {}

}
