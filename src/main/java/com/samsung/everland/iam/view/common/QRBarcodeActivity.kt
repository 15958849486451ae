/*
 * Runs a camera scanning screen whose behaviour is set by a screen-type code from the launching
 * intent. That code picks the barcode formats, the layout and texts, and which view-model request
 * a scanned value starts. Values come from continuous camera decoding or from a gallery image, and
 * both are handed to decodeStatusListener; handleScanValue trims a value and submits it. Outcomes
 * reach handleResultCode or handleResultWithResponse, which either finish with RESULT_OK or show a
 * result dialog whose buttons finish or call resumeScan. One commonDialog field is reused for
 * permission and result dialogs, and the scanner is paused in onPause and restarted through
 * resumeScan in onResume.
 */
package com.samsung.everland.iam.view.common

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import androidx.activity.result.ActivityResult
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.client.android.BeepManager
import com.journeyapps.barcodescanner.CameraPreview
import com.journeyapps.barcodescanner.DecoderFactory
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import com.samsung.everland.iam.R
import com.samsung.everland.iam.data.dto.BaseResponse
import com.samsung.everland.iam.data.dto.qrbarcode.ResAddCoupon
import com.samsung.everland.iam.data.dto.qrbarcode.ResAddExpPass
import com.samsung.everland.iam.data.dto.qrbarcode.ResGetMembersInfo
import com.samsung.everland.iam.data.dto.qrbarcode.ResTicketReg
import com.samsung.everland.iam.databinding.ActivityQrBarcodeBinding
import app.webview.WebViewHelper
import app.device2.ScanFormats
import app.device2.TicketUtils
import app.support2.IntentUtils
import app.support2.PermissionUtils
import app.support2.WindowUtils

class QRBarcodeActivity : BaseActivity() {

    /* Field */
    private var viewBinding: ActivityQrBarcodeBinding? = null
    /**
     * Built in onCreate by a custom factory that passes the application and this activity.
     * handleScanValue and the gallery launcher send their requests through it.
     */
    lateinit var viewModel: QRBarcodeViewModel

    /* View */
    lateinit var decoratedBarcodeView: DecoratedBarcodeView
    /**
     * Taken in onCreate by casting decoratedBarcodeView.barcodeView, so the layout must use
     * CustomBarcodeView there or the cast throws ClassCastException.
     */
    private lateinit var customBarcodeView: CustomBarcodeView
    private lateinit var scanBottomArea: LinearLayoutCompat
    private lateinit var titleTextView: TextView
    private lateinit var guideTitleTextView: TextView
    private lateinit var guideMessageTextView: TextView
    private lateinit var scanByGalleryArea: LinearLayoutCompat
    private lateinit var scanRecommendArea: LinearLayoutCompat
    /**
     * Shown only for types 1004 and 1009; all other types set it to GONE.
     */
    private lateinit var scanCouponNumberInputArea: LinearLayoutCompat
    private lateinit var scanNumberInputEdittextCoupon: EditText
    /**
     * Gets a click listener only for types 1004 and 1009, so performClick in resumeScan submits
     * the field's text only for those types.
     */
    private lateinit var scanNumberInputCouponBtn: ImageButton
    private lateinit var scanPreviewGuide: LinearLayoutCompat
    private lateinit var scanPreviewGuideBG: ImageView

    /* Dialog */
    private lateinit var commonDialog: CommonDialog

    /* Data */
    private var membershipUid: String? = null
    /**
     * Read from the intent and copied unchanged into every result intent by buildResultIntent;
     * null if the extra was absent.
     */
    private var scanCallback: String? = null
    /**
     * Set just before the settings screen opens and cleared when it returns, so the launcher
     * callback knows which permission to check again.
     */
    private var requestedPermission: String? = null

    /* Parameter */
    private var parkType: String? = null
    /**
     * A code supplied by the caller; resumeScan submits it once for pass and coupon types and then
     * clears it.
     */
    private var scanCode: String? = null
    private val TAG = QRBarcodeActivity::class.simpleName

    /**
     * Stays "1001" when the SCAN_SCREEN_TYPE_TICKET_QR extra is missing or empty. The same value
     * drives the format choice, the layout branch in onCreate and the request branch in
     * handleScanValue.
     */
    private var scanScreenType = "1001"

    // Returns from the app settings screen opened by the permission dialog
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The settings screen's result code is not read; only the permission state counts. If it
        // is still not granted the dialog opens again, so the loop goes on until the user grants
        // it or presses cancel.
        requestedPermission?.let { permission ->
            if (!PermissionUtils.hasPermission(this, permission)) {
                showPermissionDialog(permission)
            }
        }
        // Cleared on every return so a later, unrelated return cannot check a stale permission.
        requestedPermission = null
    }

    /**
     * Only a RESULT_OK return with a non-null data URI is decoded; a cancelled pick changes
     * nothing and leaves the camera as it was.
     */
    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            // Passes the same listener used by live camera decoding, so a gallery image and a
            // camera frame take one result path.
            result.data?.data?.let { uri ->
                viewModel.decodeImage(uri, decodeStatusListener)
            }
        }
    }

    /**
     * Both gallery controls wired in onCreate call this; the false argument is passed on as given.
     */
    fun launchGallery() {
        val intent = IntentUtils.createGalleryIntent(this, false)
        galleryLauncher.launch(intent)
    }

    /**
     * Only records RESULT_OK with an empty intent; it does not finish the activity.
     */
    private val overlayPermissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            setResult(RESULT_OK, Intent())
        }
    }

    /**
     * Created at construction with this activity. onCreate gives it to decodeContinuous and the
     * gallery launcher gives it to decodeImage.
     */
    private val decodeStatusListener = QRBarcodeResultCallback(this)

    /**
     * Only cameraError does anything: any camera error is handled as a missing camera permission
     * and opens the camera permission dialog.
     */
    private val barcodeResultListener = object : CameraPreview.StateListener {
        override fun previewSized() {}

        override fun previewStarted() {}

        override fun previewStopped() {}

        override fun cameraError(error: Exception?) {
            showPermissionDialog(Manifest.permission.CAMERA)
        }

        override fun cameraClosed() {}
    }

    /**
     * Used for every result this screen returns. It carries the numeric result plus the callback
     * and membership values taken from the intent, either of which may be null.
     */
    private fun buildResultIntent(result: Int): Intent {
        return Intent().apply {
            putExtra("INTENT_EXTRA_SCAN_RESULT", result)
            putExtra("INTENT_EXTRA_SCAN_CALLBACK", scanCallback)
            putExtra("INTENT_EXTRA_MEMBERSHIP_UID", membershipUid)
        }
    }

    /**
     * Callers first check isCommonDialogShowing, which guards the lateinit field; calling this
     * before any dialog was created would throw.
     */
    private fun dismissCommonDialog() {
        if (isActivityDestroyed) {
            return
        }
        commonDialog.dismiss()
    }

    /**
     * ::isInitialized is needed because commonDialog is assigned only when the first dialog is
     * built. Without it an early back press would throw UninitializedPropertyAccessException.
     */
    private fun isCommonDialogShowing(): Boolean {
        if (::commonDialog.isInitialized) {
            if (commonDialog.isShowing) {
                return true
            }
        }
        return false
    }

    /**
     * Hides the progress started in handleScanValue. 4003 finishes at once; any other code opens
     * the result dialog with a null response. Codes whose dialog branch hard-casts the response
     * (2001, 2002, 5000, 6000) must come through handleResultWithResponse, because casting null
     * there throws.
     */
    fun handleResultCode(result: Int) {
        hideProgress()
        if (result == 4003) {
            finishWithResult(buildResultIntent(result))
        } else {
            showResultDialog(result, null)
        }
    }

    /**
     * Like handleResultCode but keeps the response. 4000 finishes with the member info attached,
     * 4003 finishes with only the result extras, and every other code goes to showResultDialog
     * with the response.
     */
    fun handleResultWithResponse(result: Int, response: BaseResponse?) {
        hideProgress()
        when (result) {
            4000 -> {
                finishWithResult(buildResultIntent(result).apply {
                    // Safe cast: if the response is null or of another type, the member-info extra
                    // is put as null rather than throwing.
                    val resGetMembersInfo = response as? ResGetMembersInfo
                    Gson().toJson(resGetMembersInfo)
                    putExtra(
                        "INTENT_EXTRA_SCAN_MEMBER_INFO",
                        resGetMembersInfo
                    )
                })
            }
            4003 -> {
                finishWithResult(buildResultIntent(result))
            }
            else -> {
                showResultDialog(result, response)
            }
        }
    }

    /**
     * Trims the raw value before use, e.g. " AB12 " becomes "AB12". Each request branch shows
     * progress first; handleResultCode and handleResultWithResponse hide it. A screen type matched
     * by no branch does nothing here, and the scanner is not resumed.
     */
    fun handleScanValue(cutRect: String) {
        var scanValue = cutRect
        scanValue = scanValue.trim()
        when (scanScreenType) {
            "1001", "1006" -> {
                showProgress()
                val membershipUid = membershipUid
                val ticketQR = scanValue
                val parkType = parkType
                // Ticket types need the INTENT_EXTRA_MEMBERSHIP_UID extra: membershipUid!! throws
                // NullPointerException when it was not supplied. The coupon branch and the
                // 1002/1007/1010 branches require it the same way.
                viewModel.qrTicketReg(ticketQR, membershipUid!!, parkType)
            }
            "1002", "1007" -> {
                showProgress()
                val memberUid = membershipUid
                // Types 1002 and 1007 pass true, true; type 1010 passes false, false.
                viewModel.fetchMembersInfo(scanValue, true, true, memberUid!!)
            }
            "1003", "1008" -> {
                showProgress()
                val parkType = parkType
                // The pass request needs no membership id; parkType is passed on even when null.
                viewModel.expPassReg(scanValue, parkType)
            }
            "1004", "1009" -> {
                showProgress()
                val parkType = parkType
                val membershipUid = membershipUid
                viewModel.addCoupon(parkType, scanValue, membershipUid!!)
            }
            "1005" -> {
                // Type 1005 makes no request. A value is accepted only if it starts with either
                // table-order prefix.
                if (scanValue.startsWith(ScanFormats.tableOrderPrefix1) || scanValue.startsWith(ScanFormats.tableOrderPrefix2)) {
                    // Returns result 7000 with RESULT_OK and the trimmed value as the table-order
                    // entry key.
                    finishWithResult(buildResultIntent(7000)
                        .apply {
                            putExtra(
                                "INTENT_EXTRA_TABLE_ORDER_ENTRY_KEY",
                                scanValue)
                        })
                    return
                }
                // A value without either prefix is dropped with no dialog and the camera resumes.
                resumeScan()
            }
            "1010" -> {
                showProgress()
                val membershipUid = membershipUid
                viewModel.fetchMembersInfo(scanValue, false, false, membershipUid!!)
            }
        }
    }

    /**
     * Restarts scanning, unless a preset scanCode is waiting, in which case that code is submitted
     * in place of the camera restart. It is called from onResume, from the result dialog's
     * negative button and for rejected 1005 values.
     */
    fun resumeScan() {
        if (!TextUtils.isEmpty(scanCode)) {
            when (scanScreenType) {
                "1003", "1008" -> {
                    // Goes straight to handleScanValue, which shows progress and starts the pass
                    // request.
                    handleScanValue(scanCode!!)
                }
                "1004", "1009" -> {
                    // performClick runs the listener set in onCreate for these types, so the
                    // preset code goes through handleScanValue just as typed input would. onCreate
                    // always runs before the first onResume, so the listener is already set.
                    scanNumberInputEdittextCoupon.setText(scanCode!!)
                    scanNumberInputCouponBtn.performClick()
                }
            }

            // Clearing it means the code is used once; the next resumeScan restarts the camera.
            // For other screen types a preset code is cleared without being submitted, and the
            // camera stays off until the next call.
            scanCode = null
        } else {
            // Restarts the camera paused in onPause; decoding goes on with the listener set in
            // onCreate.
            decoratedBarcodeView.resume()
        }
    }

    /**
     * Every successful exit reports RESULT_OK, so the caller tells outcomes apart by
     * INTENT_EXTRA_SCAN_RESULT, e.g. 4000, 4003, 7000 or a code from the result dialog.
     */
    private fun finishWithResult(data: Intent) {
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    /**
     * Returns at once if the activity is destroyed. It is shown from onCreate when the camera
     * permission is missing and from cameraError.
     */
    private fun showPermissionDialog(permission: String) {
        if (isActivityDestroyed) {
            return
        }

        // Only one commonDialog exists at a time; the visible one is dismissed before the field is
        // replaced.
        if (isCommonDialogShowing()) {
            dismissCommonDialog()
        }

        commonDialog = CommonDialog(this) { dialog, which ->
            when (which) {
                DialogInterface.BUTTON_NEGATIVE -> {
                    commonDialog.dismiss()
                    // Cancel returns RESULT_CANCELED with no intent data, unlike the RESULT_OK
                    // exits.
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
                DialogInterface.BUTTON_POSITIVE -> {
                    commonDialog.dismiss()
                    // Stored before launching so the permission launcher's callback can recheck
                    // this permission.
                    requestedPermission = permission
                    permissionLauncher.launch(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", packageName, null)
                        )
                    )
                }
            }
        }

        // Starts with the gallery text; only CAMERA switches it, so any other permission string
        // also gets the gallery message.
        var message = getString(R.string.dialog_permission_denied_gallery)

        val positiveText = getString(R.string.dialog_permission_dialog_btn_setting)

        val negativeText = getString(R.string.dialog_permission_dialog_btn_cancel)

        if (permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            message = getString(R.string.dialog_permission_denied_gallery)
        } else if (permission.equals(Manifest.permission.CAMERA)) {
            message = getString(R.string.dialog_permission_denied_camera)
        }

        commonDialog.title = ""
        commonDialog.mode = 102
        commonDialog.message = message
        commonDialog.negativeText = negativeText
        commonDialog.positiveText = positiveText
        commonDialog.show()
    }


    /**
     * Shown for codes that do not finish at once. The positive button finishes with RESULT_OK and
     * this code; the negative button closes the dialog and calls resumeScan. A code matched by no
     * branch keeps the defaults below.
     */
    private fun showResultDialog(result: Int, response: BaseResponse?) {
        if (isActivityDestroyed) {
            return
        }

        if (isCommonDialogShowing()) {
            dismissCommonDialog()
        }

        commonDialog = CommonDialog(this) { _, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    commonDialog.dismiss()
                    finishWithResult(buildResultIntent(result))
                }
                DialogInterface.BUTTON_NEGATIVE -> {
                    commonDialog.dismiss()
                    resumeScan()
                }
            }
        }

        // Defaults are mode 102, the single-ticket message, a confirm button and an
        // add-registration button.
        var mode = 102
        var message = getString(R.string.dialog_ticket_result_alert_single_ticket)
        var positiveText = getString(R.string.dialog_ticket_result_btn_confirm)
        var negativeText = getString(R.string.dialog_ticket_result_btn_add_reg)

        when (result) {
            // These codes share one message: scan failed, with a re-search button.
            999, 2003, 2004, 2006, 5006, 5007 -> {
                message = getString(R.string.dialog_ticket_result_alert_scan_failed)
                negativeText = getString(R.string.dialog_ticket_result_btn_re_search)
                positiveText = getString(R.string.dialog_ticket_result_btn_confirm)
            }
            2001 -> {
                // Hard cast: the response must be a ResTicketReg; null or another type throws here
                // before the dialog is built.
                val reg = response as ResTicketReg
                message = getString(R.string.dialog_ticket_result_alert_multi_ticket)
                negativeText = getString(R.string.dialog_ticket_result_btn_add_reg)
                positiveText = getString(R.string.dialog_ticket_result_btn_confirm)

                /* DATA Tracking : Scan Barcode. */
                TicketUtils.holder.getInstance(this)!!.let {
                    // getInstance(this)!! throws if it returns null. The summary is built from the
                    // first element of responses, or from null when responses is null.
                    TicketUtils
                        .trackTicketRegistration(TicketUtils.buildTicketSummary(reg.responses?.get(0)))
                }
            }
            2002 -> {
                // Same hard cast and tracking as 2001; only the message differs.
                val reg = response as ResTicketReg
                message = getString(R.string.dialog_ticket_result_alert_single_ticket)
                negativeText = getString(R.string.dialog_ticket_result_btn_add_reg)
                positiveText = getString(R.string.dialog_ticket_result_btn_confirm)

                /* DATA Tracking : Scan Barcode. */
                TicketUtils.holder.getInstance(this)!!.let {
                    TicketUtils
                        .trackTicketRegistration(TicketUtils.buildTicketSummary(reg.responses?.get(0)))
                }
            }
            2005 -> {
                message = getString(R.string.dialog_ticket_result_alert_already_registered)
                negativeText = getString(R.string.dialog_ticket_result_btn_re_search)
                positiveText = getString(R.string.dialog_ticket_result_btn_confirm)
            }
            2007 -> {
                message = getString(R.string.dialog_ticket_result_alert_cb_ticket)
                negativeText = getString(R.string.dialog_ticket_result_btn_re_search)
                positiveText = getString(R.string.dialog_ticket_result_btn_confirm)
            }
            2008, 5005 -> {
                message = getString(R.string.dialog_ticket_result_alert_maximum_ticket_registered)
                negativeText = getString(R.string.dialog_ticket_result_btn_re_search)
                positiveText = getString(R.string.dialog_ticket_result_btn_confirm)
                // 2008, 5005, 2010 and 5003 are the only codes that switch the mode from 102 to
                // 101.
                mode = 101
            }
            2009 -> {
                message = getString(R.string.dialog_ticket_result_alert_el_ticket)
                negativeText = getString(R.string.dialog_ticket_result_btn_re_search)
                positiveText = getString(R.string.dialog_ticket_result_btn_confirm)
            }
            2010 -> {
                message = getString(R.string.dialog_ticket_result_alert_max_ticket_registered_exceeded)
                negativeText = getString(R.string.dialog_ticket_result_btn_re_search)
                positiveText = getString(R.string.dialog_ticket_result_btn_confirm)
                mode = 101
            }
            5000 -> {
                // Hard cast to ResAddExpPass; pass.msg fills the success message and is also used
                // as the tracked pass name.
                val pass = response as ResAddExpPass
                message = getString(R.string.dialog_reg_exp_pass_result_alert_sucess, pass.msg)
                negativeText = getString(R.string.dialog_ticket_result_btn_add_reg)
                positiveText = getString(R.string.dialog_ticket_result_btn_confirm)

                /* DATA Tracking : ExpPass. */
                TicketUtils.holder.getInstance(this)!!.let {
                    val expPassName = pass.msg
                    // The method entry is a fixed literal. pass.name is added only when msg is
                    // non-null, so the map may hold the method key alone.
                    val params: MutableMap<String, Any?> = hashMapOf("pass.register.method" to "QR스캔")
                    if (expPassName != null) {
                        params["pass.name"] = expPassName
                    }
                    TicketUtils.trackEvent("experience_pass_register", params)
                }
            }
            5001 -> {
                message = getString(R.string.dialog_reg_exp_pass_result_alert_not_available)
                negativeText = getString(R.string.dialog_ticket_result_btn_re_search)
                positiveText = getString(R.string.dialog_ticket_result_btn_confirm)
            }
            5002 -> {
                message = getString(R.string.dialog_reg_exp_pass_result_alert_already_registered)
                negativeText = getString(R.string.dialog_ticket_result_btn_re_search)
                positiveText = getString(R.string.dialog_ticket_result_btn_confirm)
            }
            5003 -> {
                message = getString(R.string.dialog_reg_exp_pass_result_alert_not_reg_exp_coupon)
                negativeText = getString(R.string.dialog_ticket_result_btn_re_search)
                positiveText = getString(R.string.dialog_ticket_result_btn_confirm)
                mode = 101
            }
            5004 -> {
                message = getString(R.string.dialog_reg_exp_pass_result_alert_not_buyer)
                negativeText = getString(R.string.dialog_ticket_result_btn_re_search)
                positiveText = getString(R.string.dialog_ticket_result_btn_confirm)
            }
            5008 -> {
                message = getString(R.string.dialog_reg_exp_pass_result_alert_problem_at_retrieving_information)
                negativeText = getString(R.string.dialog_ticket_result_btn_re_search)
                positiveText = getString(R.string.dialog_ticket_result_btn_confirm)
            }
            5009 -> {
                message = getString(R.string.dialog_reg_exp_pass_result_alert_error_registering_the_experience_pass)
                negativeText = getString(R.string.dialog_ticket_result_btn_re_search)
                positiveText = getString(R.string.dialog_ticket_result_btn_confirm)
            }
            6000 -> {
                // Hard cast to ResAddCoupon; cpnNm fills the message and the tracked coupon name.
                val coupon = response as ResAddCoupon
                val categoryName = coupon.cpnFgNm
                // Computed only for tracking. When the category equals the literal checked below,
                // the label depends on parkType: "EL" gives one literal and any other value, null
                // included, gives the other. Any other category, null included, passes through
                // unchanged.
                val resultToDisplay: String?
                if ("파크" == categoryName) {
                    if ("EL" == parkType) {
                        resultToDisplay = "파크_애버랜드"
                    } else {
                        resultToDisplay = "파크_캐리비안베이"
                    }
                } else {
                    resultToDisplay = categoryName
                }
                message = getString(R.string.dialog_reg_coupon_result_alert_success,
                    coupon.cpnNm)
                negativeText = getString(R.string.dialog_ticket_result_btn_add_reg)
                positiveText = getString(R.string.dialog_ticket_result_btn_confirm)

                /* DATA Tracking : Coupon.*/
                TicketUtils.holder.getInstance(this)!!.let {
                    val couponName = coupon.cpnNm
                    // Each key is added only for a non-null value, so an event with neither a name
                    // nor a category is sent with an empty map.
                    val params: MutableMap<String, Any?> = hashMapOf()
                    if (couponName != null) {
                        params["coupon.name"] = couponName
                    }
                    if (resultToDisplay != null) {
                        params["coupon.category"] = resultToDisplay
                    }
                    TicketUtils.trackEvent("coupon_register", params)
                }
            }
            6001 -> {
                message = getString(R.string.dialog_reg_coupon_result_alert_not_available)
                negativeText = getString(R.string.dialog_ticket_result_btn_re_search)
                positiveText = getString(R.string.dialog_ticket_result_btn_confirm)
            }
            6002 -> {
                message = getString(R.string.dialog_reg_coupon_result_alert_already_registered)
                negativeText = getString(R.string.dialog_ticket_result_btn_re_search)
                positiveText = getString(R.string.dialog_ticket_result_btn_confirm)
            }
            6003 -> {
                message = getString(R.string.dialog_reg_coupon_result_alert_maximum_coupon_registered)
                negativeText = getString(R.string.dialog_ticket_result_btn_re_search)
                positiveText = getString(R.string.dialog_ticket_result_btn_confirm)
            }
        }


        // The title is always empty; the mode, message and button texts chosen above are applied
        // just before show.
        commonDialog.title = ""
        commonDialog.mode = mode
        commonDialog.message = message
        commonDialog.negativeText = negativeText
        commonDialog.positiveText = positiveText
        commonDialog.show()
    }

    companion object {
        private const val INITIAL_STATE = 0
    }

    /**
     * Each back press undoes one layer in order: progress first, then a visible dialog, and only
     * then is the screen left.
     */
    override fun onBackPressed() {
        if (isActivityDestroyed) {
            return
        }

        if (isProgressShowing()) {
            hideProgress()
            return
        }

        if (isCommonDialogShowing()) {
            dismissCommonDialog()
            return
        }

        // Leaving by back returns RESULT_CANCELED with no result intent.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = ActivityQrBarcodeBinding.inflate(layoutInflater)
        setContentView(viewBinding!!.root)
        WindowUtils.applySystemBars(
            window,
            drawNavigationBar = false,
            navigationBarColor = R.color.header,
        )

        val application = application
        // A custom factory is needed because the view model's constructor takes the application
        // and this activity. If the provider already holds a QRBarcodeViewModel for this owner,
        // that instance is returned and create is not called.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return QRBarcodeViewModel(
                    application,
                    this@QRBarcodeActivity
                ) as T
            }
        }).get(QRBarcodeViewModel::class.java)

        // Only shows the dialog; setup below goes on whether or not the permission is granted.
        if (!PermissionUtils.hasPermission(this, android.Manifest.permission.CAMERA)) {
            showPermissionDialog(android.Manifest.permission.CAMERA)
        }

        /* Get Intent Extra. */
        intent.getStringExtra("SCAN_SCREEN_TYPE_TICKET_QR")?.run {
            // An empty string is ignored, keeping "1001".
            if (!TextUtils.isEmpty(this)) {
                scanScreenType = this
            }
        }
        // These four extras may be null; handleScanValue needs membershipUid for the ticket,
        // member-info and coupon types.
        scanCallback = intent.getStringExtra("INTENT_EXTRA_SCAN_CALLBACK")
        membershipUid = intent.getStringExtra("INTENT_EXTRA_MEMBERSHIP_UID")
        parkType = intent.getStringExtra("INTENT_EXTRA_SCAN_PARK_TYPE")
        scanCode = intent.getStringExtra("INTENT_EXTRA_SCAN_CODE")

        /* Views */
        decoratedBarcodeView = viewBinding!!.decoratedBarcodeView
        // Must run after the binding is set, since the layout cast and margin setters below use
        // it.
        customBarcodeView = decoratedBarcodeView.barcodeView as CustomBarcodeView
        scanBottomArea = viewBinding!!.scanBottomArea
        titleTextView = viewBinding!!.introBinding.titleTextView
        guideTitleTextView = viewBinding!!.guideTitleTextView
        guideMessageTextView = viewBinding!!.guideMessageTextView
        scanByGalleryArea = viewBinding!!.scanByGalleryArea
        scanRecommendArea = viewBinding!!.scanRecommendArea
        scanCouponNumberInputArea = viewBinding!!.scanCouponNumberInputArea
        scanNumberInputEdittextCoupon = viewBinding!!.scanNumberInputEdittext
        scanNumberInputCouponBtn = viewBinding!!.scanNumberInputCouponBtn
        scanPreviewGuide = viewBinding!!.scanPreviewGuide
        scanPreviewGuideBG = viewBinding!!.scanPreviewGuideBG

        /* BeepManager */
        val beepManager = BeepManager(this)
        // The beep is turned off for this screen.
        beepManager.setBeepEnabled(false)

        /* Window FLAG */
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Registers the listener whose cameraError opens the camera permission dialog.
        decoratedBarcodeView.barcodeView.addStateListener(barcodeResultListener)
        decoratedBarcodeView.barcodeView.setTorch(false)
        decoratedBarcodeView.setStatusText("this is StatusText")

        /* Format */
        val formats: List<BarcodeFormat>? =
            when (scanScreenType) {
                "1002", "1007", "1010" -> {
                    // The member-info types 1002, 1007 and 1010 accept every format in
                    // ScanFormats.allFormats; all other types, the default included, decode QR
                    // formats only.
                    ScanFormats.allFormats
                }
                else -> {
                    ScanFormats.qrFormats
                }
            }

        /* DecoderFactory */
        val decoderFactory: DecoderFactory = DefaultDecoderFactory(formats)

        decoratedBarcodeView.setDecoderFactory(decoderFactory)
        // Continuous mode keeps delivering decodes to decodeStatusListener; the camera itself
        // starts when resumeScan calls resume.
        decoratedBarcodeView.decodeContinuous(decodeStatusListener)

        viewBinding!!.introBinding.scanByGalleryButton.setOnClickListener { launchGallery() }
        viewBinding!!.scanByGalleryArea.setOnClickListener { launchGallery() }

        // Each branch sets the scan window's top margin and puts the guide frame at that margin
        // minus the guide offset. For example a 200 px top and a 16 px offset give a guide top of
        // 184 px.
        when (scanScreenType) {
            "1001", "1006" -> {
                customBarcodeView.setTopMargin(
                    resources.getDimension(R.dimen.qrBarcodeLayoutTypeRegQRTop).toInt()
                )
                scanPreviewGuide.layoutParams = (scanPreviewGuide.layoutParams as RelativeLayout.LayoutParams).apply {
                    topMargin = resources.getDimension(R.dimen.qrBarcodeLayoutTypeRegQRTop).toInt() -
                        resources.getDimension(R.dimen.qrBarcodeLayoutGuideTransTop).toInt()
                }
                scanBottomArea.layoutParams = (scanBottomArea.layoutParams as RelativeLayout.LayoutParams).apply {
                    topMargin = resources.getDimension(R.dimen.qrBarcodeLayoutTypeRegQRBottomTop).toInt()
                }

                titleTextView.text = getString(R.string.ticket_scan_title_type_reg_qr)
                guideTitleTextView.text = getString(R.string.ticket_scan_guide_title_type_reg_qr)
                guideMessageTextView.text = getString(R.string.ticket_scan_guide_message_type_reg_qr)
                scanByGalleryArea.visibility = View.VISIBLE
                scanRecommendArea.visibility = View.VISIBLE
                scanCouponNumberInputArea.visibility = View.GONE
            }
            "1002", "1007" -> {
                // For the barcode layout the scan window is the guide size minus deviceDiff in
                // each dimension. For example a 300 by 120 px guide with a 20 px diff gives a 280
                // by 100 px scan window inside the full-size guide.
                val widthSize = resources.getDimension(R.dimen.qrBarcodeLayoutTypeRegBarcodeWidth).toInt()
                val heightSize = resources.getDimension(R.dimen.qrBarcodeLayoutTypeRegBarcodeHeight).toInt()
                val deviceDiff = resources.getDimension(R.dimen.qrBarcodeLayoutDeviceInch).toInt()
                customBarcodeView.setTopMargin(
                    resources.getDimension(R.dimen.qrBarcodeLayoutTypeRegBarcodeTop).toInt()
                )
                customBarcodeView.setCustomWidth(widthSize - deviceDiff)
                customBarcodeView.setCustomHeight(heightSize - deviceDiff)
                scanPreviewGuide.layoutParams = (scanPreviewGuide.layoutParams as RelativeLayout.LayoutParams).apply {
                    topMargin = resources.getDimension(R.dimen.qrBarcodeLayoutTypeRegBarcodeTop).toInt() -
                        resources.getDimension(R.dimen.qrBarcodeLayoutGuideTransTop).toInt()
                    width = widthSize
                    height = heightSize
                }
                scanPreviewGuideBG.background =
                    resources.getDrawable(R.drawable.guide_frame_barcode, null)
                scanBottomArea.layoutParams = (scanBottomArea.layoutParams as RelativeLayout.LayoutParams).apply {
                    topMargin = resources.getDimension(R.dimen.qrBarcodeLayoutTypeRegBarcodeBottomTop).toInt()
                }

                titleTextView.text = getString(R.string.ticket_scan_title_type_reg_barcode)
                guideTitleTextView.text = getString(R.string.ticket_scan_guide_title_type_reg_barcode)
                guideMessageTextView.text =
                    getString(R.string.ticket_scan_guide_message_type_reg_barcode)
                scanByGalleryArea.visibility = View.VISIBLE
                scanRecommendArea.visibility = View.GONE
                scanCouponNumberInputArea.visibility = View.GONE
            }
            "1003", "1008" -> {
                customBarcodeView.setTopMargin(resources.getDimension(R.dimen.qrBarcodeLayoutTypeRegPassTop).toInt())
                scanPreviewGuide.layoutParams = (scanPreviewGuide.layoutParams as RelativeLayout.LayoutParams).apply {
                    topMargin = resources.getDimension(R.dimen.qrBarcodeLayoutTypeRegPassTop).toInt() -
                        resources.getDimension(R.dimen.qrBarcodeLayoutGuideTransTop).toInt()
                }
                scanBottomArea.layoutParams = (scanBottomArea.layoutParams as RelativeLayout.LayoutParams).apply {
                    topMargin = resources.getDimension(R.dimen.qrBarcodeLayoutTypeRegPassBottomTop).toInt()
                }

                titleTextView.text = getString(R.string.ticket_scan_title_type_reg_pass)
                guideTitleTextView.text =
                    getString(R.string.ticket_scan_guide_title_type_reg_pass)
                guideMessageTextView.text =
                    getString(R.string.ticket_scan_guide_message_type_reg_pass)
                scanByGalleryArea.visibility = View.VISIBLE
                scanRecommendArea.visibility = View.GONE
                scanCouponNumberInputArea.visibility = View.GONE
            }
            "1004", "1009" -> {
                customBarcodeView.setTopMargin(resources.getDimension(R.dimen.qrBarcodeLayoutTypeRegCouponTop).toInt())
                scanPreviewGuide.layoutParams = (scanPreviewGuide.layoutParams as RelativeLayout.LayoutParams).apply {
                    topMargin = resources.getDimension(R.dimen.qrBarcodeLayoutTypeRegCouponTop).toInt() -
                        resources.getDimension(R.dimen.qrBarcodeLayoutGuideTransTop).toInt()
                }
                scanBottomArea.layoutParams = (scanBottomArea.layoutParams as RelativeLayout.LayoutParams).apply {
                    topMargin = resources.getDimension(R.dimen.qrBarcodeLayoutTypeRegCouponBottomTop).toInt()
                }

                titleTextView.text = getString(R.string.ticket_scan_title_type_reg_coupon)
                guideTitleTextView.text =
                    getString(R.string.ticket_scan_guide_title_type_reg_coupon)
                guideMessageTextView.text =
                    getString(R.string.ticket_scan_guide_message_type_reg_coupon)

                scanByGalleryArea.visibility = View.VISIBLE
                scanRecommendArea.visibility = View.GONE
                scanCouponNumberInputArea.visibility = View.VISIBLE
                // Manual coupon entry goes through handleScanValue like a scanned value;
                // resumeScan also uses this listener to submit a preset code.
                scanNumberInputCouponBtn.setOnClickListener {
                    handleScanValue(scanNumberInputEdittextCoupon.text.toString())
                }
            }
            "1005" -> {
                customBarcodeView.setTopMargin(
                    resources.getDimension(R.dimen.qrBarcodeLayoutTypeScanTOTop).toInt()
                )
                scanPreviewGuide.layoutParams = (scanPreviewGuide.layoutParams as RelativeLayout.LayoutParams).apply {
                    topMargin = resources.getDimension(R.dimen.qrBarcodeLayoutTypeScanTOTop).toInt() -
                        resources.getDimension(R.dimen.qrBarcodeLayoutGuideTransTop).toInt()
                }
                scanBottomArea.layoutParams = (scanBottomArea.layoutParams as RelativeLayout.LayoutParams).apply {
                    topMargin = resources.getDimension(R.dimen.qrBarcodeLayoutTypeScanTOBottomTop).toInt()
                }

                titleTextView.text = getString(R.string.ticket_scan_title_type_scan_table_order)
                guideTitleTextView.text =
                    getString(R.string.ticket_scan_guide_title_type_scan_table_order)
                guideMessageTextView.text =
                    getString(R.string.ticket_scan_guide_message_type_scan_table_order)
                scanByGalleryArea.visibility = View.GONE
                scanRecommendArea.visibility = View.GONE
                scanCouponNumberInputArea.visibility = View.GONE
            }
            "1010" -> {
                // Same layout as 1002 and 1007; the guide size is read from the same width and
                // height dimensions again.
                val widthSize = resources.getDimension(R.dimen.qrBarcodeLayoutTypeRegBarcodeWidth).toInt()
                val heightSize = resources.getDimension(R.dimen.qrBarcodeLayoutTypeRegBarcodeHeight).toInt()
                val deviceDiff = resources.getDimension(R.dimen.qrBarcodeLayoutDeviceInch).toInt()
                customBarcodeView.setTopMargin(
                    resources.getDimension(R.dimen.qrBarcodeLayoutTypeRegBarcodeTop).toInt()
                )
                customBarcodeView.setCustomWidth(widthSize - deviceDiff)
                customBarcodeView.setCustomHeight(heightSize - deviceDiff)
                scanPreviewGuide.layoutParams = (scanPreviewGuide.layoutParams as RelativeLayout.LayoutParams).apply {
                    topMargin = resources.getDimension(R.dimen.qrBarcodeLayoutTypeRegBarcodeTop).toInt() -
                        resources.getDimension(R.dimen.qrBarcodeLayoutGuideTransTop).toInt()
                    width =
                        resources.getDimension(R.dimen.qrBarcodeLayoutTypeRegBarcodeWidth).toInt()
                    height =
                        resources.getDimension(R.dimen.qrBarcodeLayoutTypeRegBarcodeHeight).toInt()
                }
                scanPreviewGuideBG.background =
                    resources.getDrawable(R.drawable.guide_frame_barcode, null)
                scanBottomArea.layoutParams = (scanBottomArea.layoutParams as RelativeLayout.LayoutParams).apply {
                    topMargin = resources.getDimension(R.dimen.qrBarcodeLayoutTypeRegBarcodeBottomTop).toInt()
                }

                titleTextView.text = getString(R.string.ticket_scan_title_type_reg_barcode)
                guideTitleTextView.text = getString(R.string.ticket_scan_guide_title_type_reg_barcode)
                guideMessageTextView.text =
                    getString(R.string.ticket_scan_guide_message_type_reg_barcode)
                scanByGalleryArea.visibility = View.VISIBLE
                scanRecommendArea.visibility = View.GONE
                scanCouponNumberInputArea.visibility = View.GONE
            }
        }

        // Makes the custom top margin and size take effect after the branch above has set them.
        customBarcodeView.requestLayout()

        // A helper is created only when none is present, so an existing one is kept.
        if (activityHelper == null) {
            activityHelper = WebViewHelper(this)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the camera while the screen is in the background; onResume restarts it through
        // resumeScan.
        decoratedBarcodeView.pause()
    }

    override fun onResume() {
        super.onResume()

        // On the first resume this may submit a preset scanCode in place of starting the camera.
        resumeScan()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }
}
