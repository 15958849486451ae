/*
 * Bridges a WebView page to native Android features: each @JavascriptInterface method can be
 * called from page script, and its result goes back either as a Gson JSON string returned from the
 * call or by passing a named script callback and a response object to loadUrl. Screens that must
 * report back (social login, QR scan, permission dialog, app settings) are started through
 * ActivityResultLauncher fields registered on the host activity while the plugin is built, and the
 * callback name travels either in intent extras or in mutable fields of the plugin. Entry state,
 * token, membership id and the daily step baseline live in PrefsHolder, and setEnterYn drives
 * registerEnter and unregisterEnter, which start or stop a repeating alarm and geofence
 * monitoring. Bridge calls arrive on a WebView background thread, so view changes are posted with
 * runOnUiThread.
 */
package com.samsung.everland.iam.bridge.plugin

import util.NetworkUtils

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHub
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubConfig
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubPage
import com.zenvitec.sdk.ZenvitecSdk
import com.zenvitec.sdk.ZenvitecSdkLoginListener
import com.zenvitec.sdk.ZenvitecSdkUser
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.eltetec.offerwall.EltetecOfferwall
import com.samsung.everland.iam.R
import com.samsung.everland.iam.bridge.vo.AppInstalledRes
import com.samsung.everland.iam.bridge.vo.BaseRes
import com.samsung.everland.iam.bridge.vo.FacebookRes
import com.samsung.everland.iam.bridge.vo.MemberInfoRes
import com.samsung.everland.iam.bridge.vo.PermissionRes
import com.samsung.everland.iam.bridge.vo.SingleResultRes
import com.samsung.everland.iam.bridge.vo.StepCountRes
import com.samsung.everland.iam.bridge.vo.TableOrderRes
import com.samsung.everland.iam.bridge.vo.VersionRes
import com.samsung.everland.iam.data.dto.qrbarcode.ResGetMembersInfo
import com.samsung.everland.iam.view.common.QRBarcodeActivity
import com.samsung.everland.iam.view.login.FacebookLoginActivity
import com.samsung.everland.iam.view.offerwall.ZenvitecOfferwallActivity

import app.support2.AlarmHelper
import app.support2.AppConstants
import app.support2.IntentUtils
import app.support2.PermissionUtils
import app.support2.PrefsHolder
import app.support2.WindowUtils

import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import listener.StepCountListener

import app.device2.GeoFenceHelper
import com.adobe.marketing.mobile.MobileCore

/**
 * App Plugin
 */
class AppPlugin(webView: WebView, titleLayout: LinearLayoutCompat) :
    BasePlugin(webView) {
    private val NAME = "AppPlugin"
    /**
     * Title bar shown or hidden by showWebViewTitle and hideWebViewTitle; its children
     * R.id.title_text and R.id.btn_close are looked up again on each show.
     */
    var titleLayout: LinearLayoutCompat = titleLayout
    /**
     * Callback name for the pending runtime permission request, set by requestPermission and read
     * when requestPermissionLauncher delivers its result, so only one request can be outstanding
     * and a new call replaces the old name.
     */
    var requestPermissionLauncherCallback: String? = null
    /**
     * Numeric permission type of the pending runtime request; -1 means no request has been made.
     */
    var requestPermissionLauncherPermissionType: Int = -1
    /**
     * Callback name kept while the app settings screen is open; requestPermissionSettingLauncher
     * replies to it on return and then resets it to null.
     */
    var requestPermissionSettingLauncherCallback: String? = null
    /**
     * Permission type to re-check when the settings screen returns; -1 means nothing to check and
     * suppresses the reply.
     */
    var requestPermissionSettingLauncherPermissionType: Int = -1
    /**
     * Assigned by hoitOfferwallInit before each use; reading it before the first init would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var hoitOfferwall: EltetecOfferwall

    /**
     * Opens this app's store listing by appending AppConstants.PACKAGE_NAME to
     * AppConstants.MARKET_URL_PREFIX in an ACTION_VIEW intent. The reply is 200 as soon as
     * startActivity returns; if no activity can handle the URI, startActivity throws and the
     * callback receives 500 with the exception message. With a null callback nothing is reported
     * either way.
     */
    @JavascriptInterface
    fun callAppStore(callback: String?) {
        try {
            val context = context
            val packageName: String = AppConstants.PACKAGE_NAME
            val intent =
                Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.MARKET_URL_PREFIX + packageName))
            context.startActivity(intent)
            callback?.let {
                loadUrl(it,
                    BaseRes(
                        200, "success"
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            callback?.let {
                loadUrl(it,
                    BaseRes(
                        500, e.message
                    )
                )
            }
        }
    }

    /**
     * Logs the user into ZenvitecSdk and, once login succeeds, opens either the lucky box page or
     * the offerwall screen. No callback is taken, so the page never receives a result; a login
     * failure does nothing and an exception is only logged.
     */
    @JavascriptInterface
    fun callZenvitecOfferwall(usrKey: String, birtyYear: Int, gender: String, zenvitecType: String) {
        try {
            // Gender must match the enum name exactly, "MALE" or "FEMALE"; any other text,
            // including lower case, becomes UNKNOWN.
            var enumGender = ZenvitecSdkUser.Gender.UNKNOWN
            if (ZenvitecSdkUser.Gender.MALE.name == gender) {
                enumGender = ZenvitecSdkUser.Gender.MALE
            } else if (ZenvitecSdkUser.Gender.FEMALE.name == gender) {
                enumGender = ZenvitecSdkUser.Gender.FEMALE
            }
            val user = ZenvitecSdkUser(usrKey, enumGender, birtyYear)
            // Login completes asynchronously, so the screen is opened from onSuccess rather than
            // from this method.
            ZenvitecSdk.login(user, object : ZenvitecSdkLoginListener {
                override fun onFailure(errorType: ZenvitecSdkLoginListener.ErrorType) {
                }

                override fun onSuccess() {
                    // Only the exact string "LUCKY" opens BuzzBenefitHub on the LUCKY_BOX page
                    // through its redirect query params; every other value starts
                    // ZenvitecOfferwallActivity.
                    if ("LUCKY" == zenvitecType) {
                        // Buzzbox 진입
                        val config = BuzzBenefitHubConfig.Builder()
                            .queryParams(BuzzBenefitHubPage.LUCKY_BOX.toRedirectQueryParams())
                            .build()
                        BuzzBenefitHub.show(context, config)
                    } else {
                        // Offerwall 진입
                        val intent = Intent(context, ZenvitecOfferwallActivity::class.java)
                        context.startActivity(intent)
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Result handler for FacebookLoginActivity. It is registered in a property initializer, so the
     * launcher exists as soon as the plugin is constructed; AndroidX only allows registration
     * before the activity is started, so the plugin must be created early, for example in
     * onCreate.
     */
    var requestFacebookLoginLauncher: ActivityResultLauncher<Intent> =
        context.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val bundle = result.data
            // The callback name comes back in the result intent, put there by callFBLogin. If the
            // result carries no intent, as with a plain back press, the name is null and the page
            // gets no reply at all.
            val callbackFunction =
                bundle?.getStringExtra("INTENT_EXTRA_FACEBOOK_LOGIN_CALLBACK")
            when (result.resultCode) {
                // On RESULT_OK each profile field and the token are read from their own extra and
                // passed through as given; any missing extra becomes null inside FacebookRes.
                AppCompatActivity.RESULT_OK -> {
                    val facebookLoginResultId =
                        bundle?.getStringExtra("INTENT_EXTRA_FACEBOOK_LOGIN_RESULT_ID")
                    val facebookLoginResultName =
                        bundle?.getStringExtra("INTENT_EXTRA_FACEBOOK_LOGIN_RESULT_NAME")
                    val facebookLoginResultEmail =
                        bundle?.getStringExtra("INTENT_EXTRA_FACEBOOK_LOGIN_RESULT_EMAIL")
                    val facebookLoginResultBirthday =
                        bundle?.getStringExtra("INTENT_EXTRA_FACEBOOK_LOGIN_RESULT_BIRTHDAY")
                    val facebookLoginResultGender =
                        bundle?.getStringExtra("INTENT_EXTRA_FACEBOOK_LOGIN_RESULT_GENDER")
                    val facebookLoginResultAccToken =
                        bundle?.getStringExtra("INTENT_EXTRA_FACEBOOK_LOGIN_RESULT_ACC_TK")
                    val facebookLoginResultAccessTokenExpires =
                        bundle?.getStringExtra("INTENT_EXTRA_FACEBOOK_LOGIN_RESULT_ACCESSTOKEN_EXPIRES")
                    callbackFunction?.let {
                        loadUrl(
                            it,
                            FacebookRes(
                                200,
                                "success",
                                facebookLoginResultId,
                                facebookLoginResultName,
                                facebookLoginResultEmail,
                                facebookLoginResultBirthday,
                                facebookLoginResultGender,
                                facebookLoginResultAccToken,
                                facebookLoginResultAccessTokenExpires
                            )
                        )
                    }
                }
                else -> {
                    // Any other result code yields 500 "fail" with every profile field null.
                    callbackFunction?.let {
                        loadUrl(
                            it,
                            FacebookRes(
                                500,
                                "fail",
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null
                            )
                        )
                    }
                }
            }
        }

    /**
     * Starts FacebookLoginActivity through requestFacebookLoginLauncher; the real reply comes
     * later from that launcher's handler. Only a failure to launch is answered here, using the
     * same 500 shape the handler sends.
     */
    @JavascriptInterface
    fun callFBLogin(callback: String?) {
        try {
            val intent = Intent(context, FacebookLoginActivity::class.java)
            // The callback name rides along in the intent because the handler reads it from the
            // result data, so the login activity has to return it there.
            intent.putExtra("INTENT_EXTRA_FACEBOOK_LOGIN_CALLBACK", callback)
            requestFacebookLoginLauncher.launch(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            callback?.let {
                loadUrl(it,
                    FacebookRes(
                        500, "fail",
                        null, null, null, null, null, null, null
                    )
                )
            }
        }
    }

    /**
     * Configures the EltetecOfferwall singleton for usrKey and starts its activity, with the type
     * string mapped by hoitType. An exception is only logged and no result reaches the page.
     */
    @JavascriptInterface
    fun callHoitOfferwall(usrKey: String?, type: String?) {
        try {
            // Init runs on every call, so hoitOfferwall is always assigned and its settings and
            // user key refreshed before the next two lines use it.
            hoitOfferwallInit(usrKey)
            hoitOfferwall.setOfferwallType(hoitType(type))
            hoitOfferwall.startEltetecOfferwallActivity(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Result handler for QRBarcodeActivity; like the login handler it takes the callback name from
     * the result intent, so a result without data is never answered.
     */
    var requestQRBarcodeScanLauncher: ActivityResultLauncher<Intent> =
        context.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val bundle = result.data
            val callbackFunction = bundle?.getStringExtra("INTENT_EXTRA_SCAN_CALLBACK")
            when (result.resultCode) {
                AppCompatActivity.RESULT_OK -> {
                    // A missing status extra defaults to 2002, which the next branch reports as
                    // success.
                    val resultStatus = result.data?.getIntExtra(
                        "INTENT_EXTRA_SCAN_RESULT",
                        2002
                    )
                    // The status code chooses the response shape: 2001 and 2002 give success with
                    // the code as text, 2008 and 2010 give 500 with a message key, 4000 member
                    // info, 4003 a bare success, 7000 a table order entry key, and any other code
                    // is passed back as success text. For example, status 7000 yields
                    // TableOrderRes(200, "success", value of INTENT_EXTRA_TABLE_ORDER_ENTRY_KEY).
                    when (resultStatus) {
                        2001, 2002 -> {
                            callbackFunction?.let {
                                loadUrl(
                                    it,
                                    SingleResultRes(
                                        200,
                                        "success",
                                        resultStatus.toString()
                                    )
                                )
                            }
                        }
                        2008, 2010 -> {
                            var errorMessageKey = bundle?.getStringExtra("INTENT_EXTRA_SCAN_RESULT")
                            callbackFunction?.let {
                                loadUrl(
                                    it,
                                    SingleResultRes(
                                        500,
                                        "fail",
                                        errorMessageKey
                                    )
                                )
                            }
                        }
                        4000 -> {
                            // The member info parcelable may be absent; then responses is sent as
                            // null under a 200.
                            val resGetMembersInfo =
                                bundle?.getParcelableExtra<ResGetMembersInfo>("INTENT_EXTRA_SCAN_MEMBER_INFO")
                            callbackFunction?.let {
                                loadUrl(
                                    it,
                                    MemberInfoRes(
                                        200,
                                        "success",
                                        resGetMembersInfo?.responses
                                    )
                                )
                            }
                        }
                        4003 -> {
                            callbackFunction?.let {
                                loadUrl(
                                    it,
                                    BaseRes(
                                        200, "success"
                                    )
                                )
                            }
                        }
                        7000 -> {
                            callbackFunction?.let {
                                loadUrl(
                                    it,
                                    TableOrderRes(
                                        200,
                                        "success",
                                        bundle?.getStringExtra(
                                            "INTENT_EXTRA_TABLE_ORDER_ENTRY_KEY"
                                        )
                                    )
                                )
                            }
                        }
                        else -> {
                            callbackFunction?.let {
                                loadUrl(
                                    it,
                                    SingleResultRes(
                                        200,
                                        "success",
                                        resultStatus?.toString()
                                    )
                                )
                            }
                        }
                    }
                }
                else -> {
                    // Any result code other than RESULT_OK is reported as 300 "cancel" with no
                    // value.
                    callbackFunction?.let {
                        loadUrl(
                            it,
                            SingleResultRes(
                                300, "cancel", null
                            )
                        )
                    }
                }
            }
        }

    /**
     * Four-argument form for pages that pass no code; it forwards an empty string as the code. The
     * WebView bridge picks between the two overloads by argument count.
     */
    @JavascriptInterface
    fun callQRBarcodeScan(
        callback: String?, scanType: String, membershipUid: String?, parkType: String?
    ) {
        callQRBarcodeScan(callback, scanType, membershipUid, parkType, "")
    }

    /**
     * Packs the callback and scan options into intent extras for QRBarcodeActivity and starts it
     * through requestQRBarcodeScanLauncher, whose handler sends the outcome to the page. Only a
     * failure to start is answered here, with 500.
     */
    @JavascriptInterface
    fun callQRBarcodeScan(
        callback: String?, scanType: String, membershipUid: String?, parkType: String?, code: String?
    ) {
        try {
            val intent = Intent(context, QRBarcodeActivity::class.java)
            intent.putExtra("INTENT_EXTRA_SCAN_CALLBACK", callback)
            intent.putExtra("SCAN_SCREEN_TYPE_TICKET_QR", scanType)
            intent.putExtra("INTENT_EXTRA_MEMBERSHIP_UID", membershipUid)
            intent.putExtra("INTENT_EXTRA_SCAN_PARK_TYPE", parkType)
            intent.putExtra("INTENT_EXTRA_SCAN_CODE", code)
            requestQRBarcodeScanLauncher.launch(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            callback?.let {
                loadUrl(
                    it,
                    SingleResultRes(500, "fail", null)
                )
            }
        }
    }


    /**
     * Asks for fine location if it is missing; once it is held, it also asks for background
     * location when PermissionUtils reports it declared and not granted. The 200 reply is sent
     * right after the request is made, without waiting for the user's answer, so it only says the
     * check ran, not that anything was granted.
     */
    @JavascriptInterface
    fun checkMandatoryPermission(callback: String?) {
        try {
            if (!PermissionUtils.hasPermission(
                    context,
                    "android.permission.ACCESS_FINE_LOCATION"
                )
            ) {
                PermissionUtils.requestPermissions(
                    context, arrayOf("android.permission.ACCESS_FINE_LOCATION"),
                    10001
                )
            } else {
                // Background location is asked for only in a later call, after fine location is
                // already held; the two are never requested together.
                if (PermissionUtils.isPermissionDeclared("android.permission.ACCESS_BACKGROUND_LOCATION")
                    && !PermissionUtils.hasPermission(
                        context,
                        "android.permission.ACCESS_BACKGROUND_LOCATION"
                    )
                ) {
                    // The background request is posted to the UI thread and skipped once the
                    // activity is destroyed.
                    if (context != null && !context.isDestroyed) {
                        context.runOnUiThread {
                            PermissionUtils.requestBackgroundLocation(
                                context
                            )
                        }
                    }
                }
            }
            callback?.let {
                loadUrl(
                    it,
                    BaseRes(200, "success")
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            callback?.let {
                loadUrl(
                    it, BaseRes(500, "fail")
                )
            }
        }
    }

    /**
     * Checks a permission by numeric type and replies through the callback. Types that
     * PermissionUtils does not treat as runtime permissions count as granted. A null or
     * non-numeric permissionType throws at toInt and is answered with 500.
     */
    @JavascriptInterface
    fun checkPermission(
        callback: String?,
        permissionType: String?
    ) {
        // The coroutine is launched on Dispatchers.Main, so the bridge call returns at once and
        // the check and reply run later on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                var result = true
                if (PermissionUtils.isRuntimePermission(permissionType!!.toInt())) {
                    val name = PermissionUtils.getPermissionName(permissionType.toInt())
                    if ("android.permission.READ_EXTERNAL_STORAGE" == name) {
                        // From API 33 (TIRAMISU) the storage check is made against
                        // READ_MEDIA_IMAGES instead of READ_EXTERNAL_STORAGE; older versions check
                        // the mapped name itself.
                        result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            val hasPermission: Boolean = PermissionUtils.hasPermission(
                                context, "android.permission.READ_MEDIA_IMAGES"
                            )
                            if (hasPermission) {
                                PermissionUtils.requestMediaAccess(context)
                            }
                            hasPermission
                        } else {
                            PermissionUtils.hasPermission(context, name)
                        }
                    } else {
                        result = PermissionUtils.hasPermission(context, name)
                    }
                }
                callback?.let {
                    loadUrl(
                        it,
                        PermissionRes(
                            200,
                            "success",
                            result
                        )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                callback?.let {
                    loadUrl(
                        it,
                        SingleResultRes(500, "fail", null)
                    )
                }
            }
        }
    }

    /**
     * Same check as checkPermission, but the answer is returned as a JSON string, so the page gets
     * it from the call itself and the work runs on the bridge thread. For example, a type mapping
     * to READ_EXTERNAL_STORAGE on API 33 with READ_MEDIA_IMAGES held returns PermissionRes(200,
     * "success", true), while a null type returns BaseRes(500, "fail").
     */
    @JavascriptInterface
    fun checkPermissionSync(permissionType: String?): String {
        try {
            var result = true
            if (PermissionUtils.isRuntimePermission(permissionType!!.toInt())) {
                val name = PermissionUtils.getPermissionName(permissionType.toInt())
                if ("android.permission.READ_EXTERNAL_STORAGE" == name) {
                    result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        val hasPermission: Boolean = PermissionUtils.hasPermission(
                            context, "android.permission.READ_MEDIA_IMAGES"
                        )
                        if (hasPermission) {
                            PermissionUtils.requestMediaAccess(context)
                        }
                        hasPermission
                    } else {
                        PermissionUtils.hasPermission(context, name)
                    }
                } else {
                    result = PermissionUtils.hasPermission(context, name)
                }
            }
            return gson.toJson(
                PermissionRes(
                    200,
                    "success",
                    result
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return gson.toJson(
                BaseRes(500, "fail")
            )
        }
    }

    /**
     * Clears the WebView cache including disk files, because the argument is true. The clear is
     * posted to the UI thread since WebView must be used there, and the success JSON is returned
     * before the clear has run.
     */
    @JavascriptInterface
    fun clearCache(): String {
        return try {
            context.runOnUiThread {
                webView.clearCache(true)
            }
            Gson().toJson(
                BaseRes(
                    200, "success"
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            Gson().toJson(
                BaseRes(500, "fail")
            )
        }
    }

    /**
     * Called by setEnterYn on entry: records today's date, takes today's step baseline, schedules
     * the repeating alarm and registers geofences. The step and alarm work happen only when
     * activity recognition is granted; geofences need only fine location.
     */
    private fun registerEnter(isActivityRecogPermGranted: Boolean) {
        val now = Date()
        // Dates are compared as yyyyMMdd strings in the device's default time zone, so a new day
        // starts at local midnight.
        val formatter = SimpleDateFormat("yyyyMMdd")
        val nowYmdStr: String = formatter.format(now)
        // Both stored values are read before the asynchronous step request, so the listener
        // compares against the values from this moment.
        val enterDateYmd = PrefsHolder.getString("ENTER_DATE_YMD", null)
        val initialStepCount = PrefsHolder.getString("INITIAL_STEP_COUNT", null)
        // The entry date is rewritten only when it is missing or belongs to another day.
        if (enterDateYmd == null || enterDateYmd != nowYmdStr) {
            val now2 = Date()
            val formatter2 = SimpleDateFormat("yyyyMMdd")
            val nowYmdStr2: String = formatter2.format(now2)
            PrefsHolder.putString("ENTER_DATE_YMD", nowYmdStr2)
        }
        if (isActivityRecogPermGranted) {
            IntentUtils.requestStepCount(context, object : StepCountListener() {
                // The first reading of a day becomes the baseline, stored as today's yyyyMMdd, a
                // colon and the float count, such as today's date followed by ":1200.0". A
                // baseline already from today is kept, so several entries on one day do not reset
                // the count.
                override fun onResult(stepCount: Float) {
                    if (initialStepCount == null) {
                        val newStepCount: String = "$nowYmdStr:$stepCount"
                        val pf = PrefsHolder.prefs
                            ?: throw RuntimeException("Prefs not initialized")
                        val edit = pf.edit()
                        edit.putString("INITIAL_STEP_COUNT", newStepCount)
                        edit.apply()
                    } else {
                        val split = initialStepCount.split(":")
                        // A value without a colon, or with an older date, is replaced; for
                        // example, yesterday's baseline is overwritten with today's reading.
                        if (split.size < 2 || split[0] != nowYmdStr) {
                            val newStepCount: String = "$nowYmdStr:$stepCount"
                            val pf = PrefsHolder.prefs
                                ?: throw RuntimeException("Prefs not initialized")
                            val edit = pf.edit()
                            edit.putString("INITIAL_STEP_COUNT", newStepCount)
                            edit.apply()
                        }
                    }
                }
            })
            // Scheduled only when AlarmHelper reports no alarm, so repeated entries do not stack
            // alarms. The first fire is 600000 ms (ten minutes) after now on the elapsed-realtime
            // clock, and it repeats roughly every ten minutes; the inexact form lets the system
            // batch it, and the WAKEUP type wakes the device.
            if (!AlarmHelper.isAlarmScheduled(context)) {
                val alarmManager: AlarmManager? =
                    context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
                alarmManager?.setInexactRepeating(
                    AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime() + 600000L,
                    600000L,
                    AlarmHelper.createAlarmIntent(context)
                )
            }
        }
        val geofenceList: List<Geofence> = GeoFenceHelper.geofences
        // Geofences are added only when no geofence PendingIntent exists yet and only if fine
        // location is granted at this moment; both result listeners are empty, so neither success
        // nor failure is reported anywhere.
        if (!GeoFenceHelper.hasGeofencePendingIntent(context)) {
            val gFClient: GeofencingClient = LocationServices.getGeofencingClient(context)
            val request = GeofencingRequest.Builder()
                .addGeofences(geofenceList)
                .build()
            val hasPermission = ContextCompat.checkSelfPermission(
                context, "android.permission.ACCESS_FINE_LOCATION"
            ) == PackageManager.PERMISSION_GRANTED
            if (hasPermission) {
                val pendingIntent: PendingIntent = GeoFenceHelper.getGeofencePendingIntent(context)
                gFClient.addGeofences(request, pendingIntent)
                    .addOnSuccessListener { }
                    .addOnFailureListener { }
            }
        }
    }

    /**
     * Reverses registerEnter on exit by cancelling the alarm and removing the geofences. The step
     * baseline and entry date in PrefsHolder are left as they are.
     */
    private fun unregisterEnter() {
        if (AlarmHelper.isAlarmScheduled(context)) {
            val alarmManager: AlarmManager? = context.getSystemService(Context.ALARM_SERVICE)
                    as? AlarmManager
            // The alarm is cancelled in AlarmManager and then the PendingIntent itself is
            // cancelled, which removes it from the system and not only from the alarm schedule.
            val alarmIntent = AlarmHelper.createAlarmIntent(context)
            alarmManager?.cancel(alarmIntent)
            alarmIntent.cancel()
        }
        val geofenceList: List<Geofence> = GeoFenceHelper.geofences
        if (GeoFenceHelper.hasGeofencePendingIntent(context)) {
            val geofencePendingIntent: PendingIntent = GeoFenceHelper.getGeofencePendingIntent(context)
            // The geofence PendingIntent is cancelled only after removal succeeds; if removal
            // fails it stays in place.
            LocationServices.getGeofencingClient(context).removeGeofences(geofencePendingIntent)
                .addOnSuccessListener { geofencePendingIntent.cancel() }
        }
    }

    /**
     * Hides the title bar on the UI thread. The reply is posted to the UI thread after the hide,
     * and both runnables are posted from the bridge thread in order, so the page hears success
     * only after the layout is gone.
     */
    @JavascriptInterface
    fun hideWebViewTitle(callback: String?) {
        try {
            if (titleLayout == null) {
                callback?.let {
                    loadUrl(
                        it,
                        BaseRes(500, "fail")
                    )
                }
                return
            }
            context.runOnUiThread() {
                titleLayout.visibility = View.GONE
            }
            context.runOnUiThread() {
                callback?.let {
                    loadUrl(
                        it,
                        BaseRes(200, "success")
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            callback?.let {
                loadUrl(
                    it,
                    BaseRes(500, "fail")
                )
            }
        }
    }

    /**
     * Kills the app's own process by its pid; the activity stack is not finished first.
     */
    @JavascriptInterface
    fun closeApp(): String {
        try {
            android.os.Process.killProcess(android.os.Process.myPid())
            return Gson().toJson(
                BaseRes(
                    200,
                    "success"
                )
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return Gson().toJson(BaseRes(500, e.message))
        }
    }

    /**
     * Finishes the host activity, so the JSON is returned to a page whose screen is closing.
     */
    @JavascriptInterface
    fun finish(): String {
        try {
            context.finish()
            return Gson().toJson(
                BaseRes(
                    200,
                    "success"
                )
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return Gson().toJson(BaseRes(500, e.message))
        }
    }

    /**
     * Reports steps taken today as the current sensor reading minus today's baseline stored by
     * registerEnter. With a baseline of today's date and 1200.0 and a reading of 1534.7, the reply
     * is (1534.7 - 1200.0).toInt() = 334. With no baseline, or one from an earlier day, the reply
     * is "0".
     */
    @JavascriptInterface
    fun getStepCount(callback: String?) {
        try {
            IntentUtils.requestStepCount(context, object : StepCountListener() {
                override fun onResult(stepCount: Float) {
                    var countInterval = 0
                    val pf = PrefsHolder.prefs
                        ?: throw RuntimeException("Prefs not initialized")
                    val initialStepCount = pf.getString("INITIAL_STEP_COUNT", null)
                    // An empty or missing baseline leaves countInterval at 0.
                    if (!TextUtils.isEmpty(initialStepCount)) {
                        val resultList = initialStepCount!!.split(":")
                        if (resultList.size > 1) {
                            val now = Date()
                            val formatter = SimpleDateFormat("yyyyMMdd")
                            val nowYmdStr: String = formatter.format(now)
                            if (nowYmdStr.equals(resultList[0], false)) {
                                // toInt truncates toward zero, and a reading below the baseline
                                // gives a negative count.
                                countInterval = (stepCount - resultList[1].toFloat()).toInt()
                            }
                        }
                    }
                    callback?.let {
                        loadUrl(
                            it, StepCountRes(
                                200,
                                "success",
                                countInterval.toString()
                            )
                        )
                    }
                }
            })
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            callback?.let {
                loadUrl(
                    it, BaseRes(500, "fail")
                )
            }
        }
    }

    /**
     * Stores the entry code, ticket id, park type and membership id, then starts tracking with
     * registerEnter when enterCode is exactly "Y" and stops it with unregisterEnter for any other
     * value.
     */
    @JavascriptInterface
    fun setEnterYn(
        callback: String?,
        enterCode: String,
        pticketId: String?,
        parkType: String?,
        membershipUid: String?
    ) {
        try {
            val alarmScheduled: Boolean = AlarmHelper.isAlarmScheduled(context)
            val geofenceList: List<Geofence> = GeoFenceHelper.geofences
            val pendingIntentConnected: Boolean = GeoFenceHelper.hasGeofencePendingIntent(context)
            // The success reply is sent before anything is stored; if a later step throws, the
            // catch also sends a 500 to the same callback.
            callback?.let {
                loadUrl(
                    it, BaseRes(200, "success")
                )
            }
            PrefsHolder.putString("ENTER_CODE", enterCode)
            PrefsHolder.putString("ENTER_PTICKET_ID", pticketId)
            PrefsHolder.putString("ENTER_PARK_TYPE", parkType)
            PrefsHolder.putString("MEMBERSHIP_UID", membershipUid)
            // When PermissionUtils reports ACTIVITY_RECOGNITION as undeclared, it counts as
            // granted, so step tracking and the alarm still start.
            var activityRecogPermGranted = true
            if (PermissionUtils.isPermissionDeclared("android.permission.ACTIVITY_RECOGNITION")) {
                val activityRecogPerm: Boolean = PermissionUtils.hasPermission(
                    context, "android.permission.ACTIVITY_RECOGNITION"
                )
                activityRecogPermGranted = activityRecogPerm
            }
            if (enterCode == "Y") {
                registerEnter(activityRecogPermGranted)
            } else {
                unregisterEnter()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            callback?.let {
                loadUrl(
                    it, BaseRes(500, "fail")
                )
            }
        }
    }

    /**
     * Replies with the versionName from this app's package info; a null versionName throws at the
     * !! and is answered with 500 and the exception message.
     */
    @JavascriptInterface
    fun getVersion(callback: String?) {
        try {
            val info =
                context.packageManager.getPackageInfo(context.packageName, 0)
            val version = info.versionName
            callback?.let {
                loadUrl(
                    it, VersionRes(
                        200,
                        "success",
                        version!!
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            callback?.let {
                loadUrl(
                    it, BaseRes(500, e.message)
                )
            }
        }
    }


    /**
     * Checks whether an installed app can open url once this app's package name is appended as an
     * appname parameter. A null url is answered with AppInstalledRes(500, "fail", false) and no
     * lookup is made.
     */
    @JavascriptInterface
    fun isAppInstalled(callback: String?, url: String?) {
        try {
            if (url == null) {
                callback?.let {
                    loadUrl(
                        it, AppInstalledRes(500, "fail", false)
                    )
                }
                return
            }
            // The parameter is joined with "&", so url is expected to carry a query already; a url
            // ending in "?x=1" becomes "?x=1&appname=" followed by the package name.
            val intentUrl = url + "&appname=" + context.packageName
            val installed = isAppInstalled(context, intentUrl)
            callback?.let {
                loadUrl(
                    it,
                    AppInstalledRes(200, "success", installed)
                )
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            callback?.let {
                loadUrl(
                    it,
                    AppInstalledRes(500, "fail", false)
                )
            }
        }
    }

    /**
     * Parses uri with URI_INTENT_SCHEME, so "intent:" URIs become full intents and other URIs
     * become ACTION_VIEW intents on that data, then asks PackageManager for matching activities
     * with MATCH_DEFAULT_ONLY. Any match counts as installed, and a parse failure returns false.
     * From API 30 the answer also depends on the package visibility granted to this app.
     */
    private fun isAppInstalled(context: Context, uri: String): Boolean {
        try {
            val intent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME)
            val resolveInfo = context.packageManager.queryIntentActivities(
                intent,
                PackageManager.MATCH_DEFAULT_ONLY
            )
            return !resolveInfo.isEmpty()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Removes the stored app token and the membership id from PrefsHolder, in two separate editor
     * commits.
     */
    @JavascriptInterface
    fun logout(): String {
        try {
            (PrefsHolder.prefs ?: throw RuntimeException("Prefs not initialized")).let { pf ->
                val edit = pf.edit()
                edit.remove("APP_TK")
                edit.apply()
            }
            (PrefsHolder.prefs ?: throw RuntimeException("Prefs not initialized")).let { pf ->
                val edit = pf.edit()
                edit.remove("MEMBERSHIP_UID")
                edit.apply()
            }
            return Gson().toJson(
                BaseRes(
                    200,
                    "success"
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return Gson().toJson(
                BaseRes(
                    500,
                    "fail"
                )
            )
        }
    }

    /**
     * Sends the whole task to the background with nonRoot true, so it works even when the host
     * activity is not the task root; the activity is not finished.
     */
    @JavascriptInterface
    fun moveTaskToBack(): String {
        return try {
            context.moveTaskToBack(true)
            Gson().toJson(
                BaseRes(
                    200,
                    "success"
                )
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            Gson().toJson(BaseRes(500, e.message))
        }
    }


    /**
     * Handles the return from the app details settings screen. That screen gives no useful result
     * code, so the handler re-checks the stored permission type itself, replies, and then clears
     * both fields so that a later result is not answered twice.
     */
    var requestPermissionSettingLauncher: ActivityResultLauncher<Intent> =
        context.registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            object : ActivityResultCallback<ActivityResult> {
                override fun onActivityResult(result: ActivityResult) {
                    val callbackFunction: String? = requestPermissionSettingLauncherCallback
                    callbackFunction?.let {
                        // With no stored type (-1), nothing is sent and neither field is reset.
                        if (requestPermissionSettingLauncherPermissionType != -1) {
                            val name = PermissionUtils.getPermissionName(
                                requestPermissionSettingLauncherPermissionType
                            )
                            var permissionResult = true
                            // Same API 33 storage rule as checkPermission: READ_MEDIA_IMAGES is
                            // checked in place of READ_EXTERNAL_STORAGE.
                            if ("android.permission.READ_EXTERNAL_STORAGE" == name) {
                                permissionResult =
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                        val hasPermission: Boolean =
                                            PermissionUtils.hasPermission(
                                                context,
                                                "android.permission.READ_MEDIA_IMAGES"
                                            )
                                        if (hasPermission) {
                                            PermissionUtils.requestMediaAccess(context)
                                        }
                                        hasPermission
                                    } else {
                                        PermissionUtils.hasPermission(context, name)
                                    }
                            } else {
                                permissionResult = PermissionUtils.hasPermission(context, name)
                            }
                            callbackFunction?.let {
                                loadUrl(
                                    it, PermissionRes(
                                        200,
                                        "success",
                                        permissionResult
                                    )
                                )
                            }
                            requestPermissionSettingLauncherCallback = null
                            requestPermissionSettingLauncherPermissionType = -1
                        }
                    }
                }
            })

    /**
     * Opens this app's details page in system settings so the user can change a permission by
     * hand. The callback and type are stored first because the launcher handler reads them back
     * when the user returns.
     */
    @JavascriptInterface
    fun requestPermissionSetting(callback: String?, permissionType: Int) {
        try {
            requestPermissionSettingLauncherCallback = callback
            requestPermissionSettingLauncherPermissionType = permissionType
            requestPermissionSettingLauncher.launch(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", context.packageName, null))
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            callback?.let {
                loadUrl(
                    it,
                    PermissionRes(500, "fail", false)
                )
            }
        }
    }

    /**
     * Delivers the grant result of the system permission dialog to the stored callback. The field
     * is not cleared here, so it stays set until the next requestPermission call replaces it.
     */
    var requestPermissionLauncher: ActivityResultLauncher<String> =
        context.registerForActivityResult(ActivityResultContracts.RequestPermission(),
            object : ActivityResultCallback<Boolean> {
                override fun onActivityResult(result: Boolean) {
                    requestPermissionLauncherCallback?.let {
                        loadUrl(
                            it,
                            PermissionRes(
                                200, "success", result
                            )
                        )
                    }
                }
            })

    /**
     * Maps the numeric type to a permission name and launches the system request for it. A null or
     * non-numeric type fails at toInt before anything launches and is answered with 500 and false.
     */
    @JavascriptInterface
    fun requestPermission(callback: String?, permissionType: String?) {
        try {
            requestPermissionLauncherCallback = callback
            requestPermissionLauncherPermissionType = permissionType!!.toInt()
            requestPermissionLauncher.launch(
                PermissionUtils.getPermissionName(
                    permissionType.toInt()
                )
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            callback?.let {
                loadUrl(
                    it,
                    PermissionRes(500, "fail", false)
                )
            }
        }
    }

    /**
     * Sets requestedOrientation from the string parsed as an int, so the page must send one of the
     * ActivityInfo screen orientation values as digits; a non-numeric string throws
     * NumberFormatException and returns 500 with its message.
     */
    @JavascriptInterface
    fun setOrientaion(orientaion: String): String {
        return try {
            val activity = context as Activity
            activity.requestedOrientation = orientaion.toInt()
            Gson().toJson(BaseRes(200, "success"))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            Gson().toJson(BaseRes(500, e.message))
        }
    }


    /**
     * Posts the status bar change to the UI thread: isShow true calls WindowUtils with false and
     * R.color.colorNomal, and false calls it with true and R.color.bgColorRevision. The success
     * JSON is returned before the change runs.
     */
    @JavascriptInterface
    fun setStatusBar(isShow: Boolean): String {
        return try {
            context.runOnUiThread {
                if (isShow) {
                    WindowUtils.setStatusBarColor(context.window, false, R.color.colorNomal)
                } else {
                    WindowUtils.setStatusBarColor(context.window, true, R.color.bgColorRevision)
                }
            }
            Gson().toJson(
                BaseRes(
                    200,
                    "success"
                )
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            Gson().toJson(
                BaseRes(
                    500,
                    "fail"
                )
            )
        }
    }

    /**
     * Saves the token through NetworkUtils and the membership id in PrefsHolder only when both are
     * non-null; otherwise it returns 500 without storing anything.
     */
    @JavascriptInterface
    fun setToken(token: String?, membershipUid: String?): String {
        try {
            if (token != null && membershipUid != null) {
                NetworkUtils.saveToken(context, token)
                (PrefsHolder.prefs ?: throw RuntimeException("Prefs not initialized")).let { pf ->
                    val edit = pf.edit()
                    edit.putString("MEMBERSHIP_UID", membershipUid)
                    edit.apply()
                }
                // The push token is fetched asynchronously, and only a successful result is passed
                // to MobileCore.setPushIdentifier; the JSON reply is returned before that
                // completes.
                val firebaseToken = FirebaseMessaging.getInstance().token
                firebaseToken.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        MobileCore.setPushIdentifier(task.result)
                    }
                }
                return Gson().toJson(
                    BaseRes(
                        200, "success"
                    )
                )
            } else {
                return Gson().toJson(
                    BaseRes(
                        500, "fail"
                    )
                )
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return Gson().toJson(
                BaseRes(
                    500,
                    "fail"
                )
            )
        }
    }

    /**
     * Shows the title bar with the given title and wires the close button to step the WebView back
     * one page. The success reply is sent from the bridge thread and may reach the page before the
     * UI task has run.
     */
    @JavascriptInterface
    fun showWebViewTitle(
        callback: String?,
        title: String?,
        closeListener: String?
    ) {
        try {
            if (titleLayout == null) {
                callback?.let {
                    loadUrl(
                        it,
                        BaseRes(500, "fail")
                    )
                }
                return
            }
            context.runOnUiThread() {
                titleLayout.visibility = View.VISIBLE
                // Both R.id.title_text and R.id.btn_close must exist in titleLayout, because the
                // !! throws otherwise, and that throw happens on the UI thread outside this
                // method's catch.
                val titleTextView = titleLayout.findViewById<TextView>(R.id.title_text)!!
                val closeButton = titleLayout.findViewById<ImageButton>(R.id.btn_close)!!
                titleTextView.text = title
                // Each call replaces the click listener, so only the latest one is active; goBack
                // does nothing when there is no history.
                closeButton.setOnClickListener { view ->
                    if (webView != null) {
                        val canGoBack: Boolean = webView.canGoBack()
                        webView.goBack()
                    }
                }
            }
            callback?.let {
                loadUrl(
                    it, BaseRes(200, "success")
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            callback?.let {
                loadUrl(
                    it, BaseRes(500, "fail")
                )
            }
        }
    }

    /**
     * Maps the page's type to the offerwall type code: exactly "premium" gives 3 and "bar_premium"
     * gives 2. Anything else gives 1, including null and "Premium", because case matters.
     */
    private fun hoitType(type: String?): Int {
        var hoitType: Int = 1
        if (type.equals("premium", false)) {
            hoitType = 3
        } else {
            if (type.equals("bar_premium", false)) {
                hoitType = 2
            }
        }
        return hoitType
    }

    /**
     * Fetches the EltetecOfferwall singleton for usrKey and stores it in hoitOfferwall. Every
     * setting below is reapplied on each call, so each launch from callHoitOfferwall uses exactly
     * these values; the title comes from R.string.offerwall_tilte.
     */
    private fun hoitOfferwallInit(usrKey: String?) {
        hoitOfferwall = EltetecOfferwall.getInstance()
        hoitOfferwall.init(
            context, "ELTETEC_APP_KEY",
            usrKey
        )
        hoitOfferwall.setEnableTab(true)
        hoitOfferwall.setEnableScrollTopButton(true)
        hoitOfferwall.setAdDetail(true)
        hoitOfferwall.setDisableCPS(false)
        hoitOfferwall.setOrientationLandscape(false)
        hoitOfferwall.setOfferwallUnity(false)
        hoitOfferwall.setDarkMode(0)
        hoitOfferwall.setOfferwallTitle(context.getString(R.string.offerwall_tilte))
    }
}
