/*
 * Opens the scan screen with the extras the bridge passes and checks its layout and results for
 * each screen type. Each test builds the activity through setup with camera permission already
 * granted. It then drives handleScanValue or handleResultCode directly instead of feeding a camera
 * frame.
 */
package com.samsung.everland.iam.view.common

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.support2.PrefsHolder
import com.samsung.everland.iam.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The scan screen as AppPlugin.callQRBarcodeScan opens it, per screen type. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QRBarcodeActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        PrefsHolder.prefs = app.getSharedPreferences(app.packageName, 0)
        // Permission is granted before any activity is built, so the screen is created with the
        // camera allowed.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    /**
     * The screen type, callback id and member uid travel as extras, and the type string decides
     * the title and which input areas are shown.
     */
    private fun open(type: String) = Robolectric.buildActivity(
        QRBarcodeActivity::class.java,
        Intent(app, QRBarcodeActivity::class.java)
            .putExtra("SCAN_SCREEN_TYPE_TICKET_QR", type)
            .putExtra("INTENT_EXTRA_SCAN_CALLBACK", "cbScan")
            .putExtra("INTENT_EXTRA_MEMBERSHIP_UID", "M-1"),
    ).setup().get()

    @Test
    fun couponScreenOffersTheNumberInput() {
        // Type 1004 shows the coupon registration title along with the manual number entry area.
        val activity = open("1004")
        assertEquals(app.getString(R.string.ticket_scan_title_type_reg_coupon),
            activity.findViewById<TextView>(R.id.titleTextView)!!.text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.scanCouponNumberInputArea)!!.visibility)
    }

    @Test
    fun tableOrderCodeGoesBackToThePage() {
        // Type 1005 hides scanning from the gallery.
        val activity = open("1005")
        assertEquals(View.GONE, activity.findViewById<View>(R.id.scanByGalleryArea)!!.visibility)
        // The spaces around the value are trimmed before it is matched and returned.
        activity.handleScanValue("  EVLTO-TABLE-12 ")
        assertTrue(activity.isFinishing)
        val result = shadowOf(activity).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result holds RESULT_OK, scan result 7000, the trimmed table key and the callback id
        // echoed back for the page.
        assertEquals(7000, result.getIntExtra("INTENT_EXTRA_SCAN_RESULT", 0))
        assertEquals("EVLTO-TABLE-12", result.getStringExtra("INTENT_EXTRA_TABLE_ORDER_ENTRY_KEY"))
        assertEquals("cbScan", result.getStringExtra("INTENT_EXTRA_SCAN_CALLBACK"))
    }

    @Test
    fun otherCodeOnTheTableOrderScreenKeepsScanning() {
        val activity = open("1005")
        // A value that is not a table order code leaves the activity open so scanning can go on.
        activity.handleScanValue("https://elsewhere.example/")
        assertFalse(activity.isFinishing)
    }

    @Test
    fun failedScanShowsTheRetryDialog() {
        val activity = open("1001")
        // An unrecognised result code, 999 here, shows the scan-failed dialog with its message.
        activity.handleResultCode(999)
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(app.getString(R.string.dialog_ticket_result_alert_scan_failed),
            dialog.findViewById<TextView>(R.id.dialog_message)!!.text.toString())
    }
}
