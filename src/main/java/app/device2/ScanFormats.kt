/*
 * Constant format lists and two string prefixes. allFormats holds every BarcodeFormat constant the
 * linked library defines, in declaration order, so it grows along with the library.
 */
package app.device2

import com.google.zxing.BarcodeFormat

/**
 * What the QR screen decodes: QR codes for tickets, passes, coupons and table orders; every format for
 * the card barcodes (screen types 1002, 1007, 1010). A table-order QR code starts with one of the two
 * prefixes.
 */
object ScanFormats {
    @JvmField
    val qrFormats: List<BarcodeFormat> = listOf(BarcodeFormat.QR_CODE)

    @JvmField
    val allFormats: List<BarcodeFormat> = BarcodeFormat.values().toList()

    const val tableOrderPrefix1 = "EVLTO"
    const val tableOrderPrefix2 = "https://tableorder.park.example/"
}
