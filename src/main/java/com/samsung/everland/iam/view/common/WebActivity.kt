/*
 * Hosts a web page in a WebView set up from intent extras and exposes two JavaScript bridges:
 * EverlandWebView, backed by JScriptInterface, and AppPlugin. Through them the page can close the
 * screen, rotate it, open external links, pick a contact, store a token and start a login
 * activity. Windows opened by the page become full-screen dialogs tracked in dialogs. Results from
 * the contact picker and the login activity are pushed back by loading javascript: URLs into the
 * newest dialog's WebView or into the main one. The back key acts according to mode, and every
 * close path ends in finishWithResult, which reports whether the login cookie changed against
 * wasLoggedIn.
 */
package com.samsung.everland.iam.view.common

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageButton
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.samsung.everland.iam.databinding.ActivityWebBinding
import com.adobe.marketing.mobile.MobileCore
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.samsung.everland.iam.R
import com.samsung.everland.iam.bridge.vo.BaseRes
import com.samsung.everland.iam.bridge.vo.FacebookRes
import com.samsung.everland.iam.view.login.FacebookLoginActivity
import android.app.ProgressDialog
import android.content.DialogInterface
import app.support2.AppConstants
import app.support2.PrefsHolder
import app.support2.WindowUtils
import util.NetworkUtils

@Suppress("MemberVisibilityCanBePrivate", "SpellCheckingInspection")
class WebActivity : AppCompatActivity() {

    /**
     * Holds 104 only until onCreate overwrites it with the "mode" extra, which itself falls back
     * to 102; onBackPressed branches on this value.
     */
    var mode = 104

    var customView: View? = null
    var customViewCallback: WebChromeClient.CustomViewCallback? = null

    private lateinit var smsReceiver: SmsReceiver
    private lateinit var binding: ActivityWebBinding
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    var cameraImageUri: Uri? = null
    var downloadManager: DownloadManager? = null

    /**
     * Compared in finishWithResult with whether the site cookie now holds accessTokenIam; the
     * result extra is true when the two differ.
     */
    var wasLoggedIn = false
    /**
     * Set in onDestroy so that showProgress and hideProgress become no-ops and never touch the
     * dialog of a destroyed activity.
     */
    private var destroyed = false
    var pendingFlag = false
    /**
     * Copied unchanged from the launching intent into the result intent by finishWithResult.
     */
    private var scanCallback: String? = null
    /**
     * Remembered by callFBLogin so that a failed or cancelled login whose result intent carries no
     * callback extra can still be answered.
     */
    private var facebookCallback: String? = null
    private var title: String? = null
    /**
     * Stays null until the end of onCreate, and the ?. calls skip it until then; it lists open web
     * dialogs in opening order, so last() is the newest.
     */
    var dialogs: ArrayList<Dialog>? = null

    val smsReceivedAction = "android.provider.Telephony.SMS_RECEIVED"

    lateinit var webView: WebView
    private lateinit var javascriptInterface: JScriptInterface
    lateinit var androidInterface: AndroidInterface
    private lateinit var progressDialog: ProgressDialog
    val tag = WebActivity::class.simpleName
    /**
     * onRequestPermissionsResult reacts only to requests made with this code.
     */
    val permissionRequestCode = 301

    fun showProgress() {
        if (destroyed) return
        progressDialog.show()
    }

    fun hideProgress() {
        if (destroyed) return
        if (progressDialog.isShowing) progressDialog.dismiss()

    }

    /**
     * Order matters: the binding must exist before the toolbar and WebView are read, and
     * progressDialog must be built before showProgress runs at the end.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebBinding.inflate(layoutInflater)

        setContentView(binding.root)
        WindowUtils.setStatusBarColor(window, false, R.color.white)

        androidInterface = AndroidInterface(this)
        // One receiver covers the screen, boot and SMS actions; onDestroy unregisters it, which
        // pairs with this single registration.
        val smsFilter = IntentFilter(Intent.ACTION_SCREEN_ON)
        smsFilter.addAction(Intent.ACTION_SCREEN_OFF)
        smsFilter.addAction(Intent.ACTION_BOOT_COMPLETED)
        smsFilter.addAction(smsReceivedAction)
        smsReceiver = SmsReceiver(this@WebActivity)
        registerReceiver(smsReceiver, smsFilter)
        webView = binding.webView
        // With no "mode" extra the activity behaves as mode 102, not as the field's initial 104.
        mode = intent.getIntExtra("mode", 102)
        scanCallback = intent.getStringExtra("INTENT_EXTRA_SCAN_CALLBACK")
        title = intent.getStringExtra("title")

        if (TextUtils.isEmpty(title)) {
            title = this.getString(R.string.everland_hybrid_title)
        }
        binding.toolbar.title.text = title
        binding.toolbar.back.setOnClickListener { finishWithResult() }
        progressDialog = ProgressDialog(this@WebActivity)
        val url = intent.getStringExtra("url")
        val param = intent.getStringExtra("param")
        // Both default to true; cache=false forces LOAD_NO_CACHE and clears the existing cache,
        // and cookie=false wipes and flushes every stored cookie.
        val cache = intent.getBooleanExtra("cache", true)
        val cookie = intent.getBooleanExtra("cookie", true)

        try {
            with(webView.settings) {
                defaultTextEncodingName = "UTF-8"
                allowFileAccess = false
                allowContentAccess = true
                javaScriptEnabled = true
                setAllowUniversalAccessFromFileURLs(false)
                loadsImagesAutomatically = true
                setSupportZoom(false)
                loadWithOverviewMode = true
                useWideViewPort = true
                javaScriptCanOpenWindowsAutomatically = true

                val ua = userAgentString
                // The suffix is appended only when the agent lacks the marker checked here, so the
                // tag is not stacked onto an agent that already carries it.
                if (!ua.contains("EverlandHybrid", false)) {
                    userAgentString += AppConstants.USER_AGENT_TAG + AppConstants.FROM_APP_PARAM
                }
                // Together with javaScriptCanOpenWindowsAutomatically, this routes window.open to
                // the chrome client's onCreateWindow instead of loading the new page in place.
                setSupportMultipleWindows(true)
                domStorageEnabled = true
                if (cache.not()) {
                    cacheMode = WebSettings.LOAD_NO_CACHE
                    webView.clearCache(true)
                }
            }
            CookieManager.getInstance().apply {
                if (cookie) {
                    // Mixed content is allowed only in the cookie branch; with cookie=false the
                    // WebView keeps its default mixed-content mode.
                    webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                    setAcceptCookie(true)
                    setAcceptThirdPartyCookies(webView, true)
                } else {
                    removeAllCookies(null)
                    flush()
                }
            }
            webView.settings.javaScriptEnabled = true
            javascriptInterface = JScriptInterface(this@WebActivity)
            // The page reaches these objects as window.EverlandWebView and window.AppPlugin, the
            // second name coming from the class's simple name.
            webView.addJavascriptInterface(javascriptInterface, "EverlandWebView")

            val apc = AppPlugin(this@WebActivity)
            webView.addJavascriptInterface(apc, AppPlugin::class.java.simpleName)

            // The second argument is 0 for the main WebView; openWebDialog passes 1 to the same
            // client classes.
            webView.webChromeClient = WebViewChromeClient(this@WebActivity, 0)
            webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            webView.webViewClient = WebActivityClient(this@WebActivity, 0)

            // A non-empty param is sent as a POST body from its bytes, otherwise a GET is used; a
            // missing url makes url!! throw, and the catch below swallows it.
            if (TextUtils.isEmpty(param).not()) {
                webView.postUrl(url!!, param!!.toByteArray())
            } else {
                webView.loadUrl(url!!)
            }
        } catch (e: Exception) {
            // A failed setup leaves the page unloaded.
        }

        dialogs = ArrayList()
        // Shown last; while it is visible, a back press in mode 102 hides it instead of
        // navigating.
        showProgress()
    }

    // Shows a window opened by the page in a full-screen dialog.
    fun openWebDialog(activity: WebActivity, view: WebView): WebView {
        // Inflated with no parent, so the full-screen size is applied afterwards through the
        // window attributes rather than layout params.
        val viewGroup = LayoutInflater.from(view.context).inflate(R.layout.item_iam_web_view, null, false) as ViewGroup
        val webView: WebView = viewGroup.findViewById(R.id.web)!!
        val btnClose: ImageButton = viewGroup.findViewById(R.id.button)!!
        webView.webViewClient = WebActivityClient(activity, 1)
        webView.webChromeClient = WebViewChromeClient(activity, 1)
        // Each dialog WebView gets fresh bridge objects under the same names, so a page opened in
        // a dialog sees the same API as the main page.
        webView.addJavascriptInterface(activity.JScriptInterface(webView.context),
            "EverlandWebView")
        webView.addJavascriptInterface(activity.AppPlugin(activity), AppPlugin::class.java.simpleName)
        val dialog = Dialog(activity).apply {
            setContentView(viewGroup)
            window!!.attributes = window!!.attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
            }
            show()
            // Back steps through the dialog's own history and closes it only when no history is
            // left; returning true consumes the key, and other keys fall through.
            setOnKeyListener { _, keyCode, _ ->
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        if (webView.canGoBack()) {
                            webView.goBack()
                        } else {
                            webView.removeAllViews()
                            dismiss()
                        }
                        true
                    }
                    else -> false
                }
            }
            btnClose.setOnClickListener {
                webView.removeAllViews()
                dismiss()
            }
        }
        // Combined with the dismiss listener, this keeps the list to dialogs still open, so last()
        // is the newest one that can receive callbacks.
        activity.dialogs?.add(dialog)
        dialog.setOnDismissListener { activity.dialogs?.remove(dialog) }
        return webView
    }

    /**
     * Mirrors the settings made in onCreate, except that mixed content is always allowed and there
     * is no cache handling.
     */
    fun applyWebSettings(activity: WebActivity, settings: WebSettings) {
        with(settings) {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            setSupportMultipleWindows(true)
            domStorageEnabled = true
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            loadWithOverviewMode = true
            useWideViewPort = true
            defaultTextEncodingName = "UTF-8"
            allowFileAccess = false
            allowContentAccess = true
            setAllowUniversalAccessFromFileURLs(false)
            loadsImagesAutomatically = true
            setSupportZoom(false)

            val ua = userAgentString
            if (!ua.contains("EverlandHybrid", false)) {
                userAgentString += AppConstants.USER_AGENT_TAG + AppConstants.FROM_APP_PARAM
            }
        }
    }


    /**
     * For example, in mode 102 with history and the progress dialog showing, the first press only
     * hides the dialog and the second goes back. Mode 104 hands control to the page. Modes 103,
     * 105 and 106 ask for confirmation only when the title equals the disable_function string. Any
     * other mode ignores the key.
     */
    override fun onBackPressed() {
        when (mode) {
            102 -> if (webView.canGoBack()) {
                if (!destroyed && progressDialog.isShowing) {
                    hideProgress()
                } else {
                    webView.goBack()
                }
            } else {
                finishWithResult()
            }
            104 -> androidInterface.goBack()
            103, 105, 106 -> if (title != null && title == getString(R.string.disable_function)) {
                with(CommonDialog(this@WebActivity, object : CommonDialogListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {}

                    override fun onPositiveClick() {
                        finishWithResult()
                    }
                })) {
                    mode = 102
                    this.message = getString(R.string.dialog_msg_close)
                    positiveText = getString(R.string.common_ok)
                    negativeText = getString(R.string.common_cancel)
                    show()
                }
            } else finishWithResult()
        }
    }

    /**
     * Navigation is handled by finishing, so false is returned to stop further handling.
     */
    override fun onSupportNavigateUp(): Boolean {
        finishWithResult()
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyed = true
        unregisterReceiver(smsReceiver)
        // Loading a blank page stops the current page's scripts and media once the activity is
        // gone.
        webView.loadUrl("about:blank")
    }

    /**
     * The result code 0 equals RESULT_CANCELED. For example, wasLoggedIn false and a cookie now
     * containing accessTokenIam gives true; a missing cookie counts as "" and so as logged out.
     */
    fun finishWithResult() {
        logCookies()
        val intent = Intent().apply {
            putExtra("INTENT_EXTRA_SCAN_CALLBACK", scanCallback)
            putExtra("INTENT_EXTRA_SMART_RESERVATION_LOGIN_STATUS_CHANGED",
                wasLoggedIn != (CookieManager.getInstance().getCookie("https://www.themepark.example") ?: "")
                    .contains("accessTokenIam", false))
        }
        setResult(NO_RESULT_CODE, intent)
        NetworkUtils.finishTransition(this@WebActivity)
        finish()
    }

    /**
     * Any NameNotFoundException means not installed; other exceptions propagate.
     */
    fun isPackageInstalled(packageName: String): Boolean {
        return try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // On a grant, getPhoneNum runs again and now takes the contact picker branch.
        if (requestCode == permissionRequestCode) if (grantResults[0] == PackageManager.PERMISSION_GRANTED) javascriptInterface.getPhoneNum()
    }

    fun logCookies() {
        val cookieSting = CookieManager.getInstance().getCookie("https://www.themepark.example") ?: ""
        val cookies = cookieSting.split(";")
        if (cookies.isNotEmpty()) {
            for (cookie in cookies) {
            }
        }

    }

    fun showConfirmDialog(
        message: String?,
        listener: CommonDialogListener,
    ) {
        // Returns early so that no dialog is attached to a window that is already closing.
        if (this@WebActivity.isFinishing) return

        with(CommonDialog(this@WebActivity, listener)) {
            mode = 102
            this.message = message ?: ""
            positiveText = getString(R.string.common_ok)
            negativeText = getString(R.string.common_cancel)
            show()
        }
    }

    inner class JScriptInterface(private val context: Context) {

        @JavascriptInterface
        fun error(_code: Int, _message: String) {
        }


        @JavascriptInterface
        fun closeActivity() {
            finishWithResult()
        }

        @JavascriptInterface
        fun transformOrientation(direction: String) {
            // Any value other than "landscape", ignoring case, including an empty string, selects
            // portrait.
            if (direction.equals("landscape", ignoreCase = true)) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }

        /**
         * The BROWSABLE category limits the match to activities that accept links from a browser.
         */
        @JavascriptInterface
        fun openUrlUseBrowser(_url: String?) {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.data = Uri.parse(_url)
            startActivity(intent)
        }

        /**
         * Without READ_CONTACTS this shows a confirmation dialog driven by
         * PhonePermissionListener; with it, the picker is launched and contactPickerLauncher
         * delivers the choice to the page.
         */
        @JavascriptInterface
        fun getPhoneNum() {
            val message = context.getString(R.string.dialog_permission_contacts)
            val listener = PhonePermissionListener(this, this@WebActivity)
            if (ContextCompat.checkSelfPermission(this@WebActivity,
                    Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                with(CommonDialog(this@WebActivity, listener)) {
                    mode = 101
                    this.message = message
                    positiveText = getString(R.string.common_ok)
                    negativeText = getString(R.string.common_cancel)
                    show()
                }
            } else {
                val contactPickerIntent = Intent(Intent.ACTION_PICK).apply {
                    data = ContactsContract.CommonDataKinds.Phone.CONTENT_URI
                }
                contactPickerLauncher.launch(contactPickerIntent)
            }
        }

    }

/**
 * Each method returns a Gson-encoded BaseRes string to the calling script, with code 200 for
 * success and 500 for failure.
 */
inner class AppPlugin(val context: WebActivity) {
    @JavascriptInterface
    fun setToken(token: String?, membershipUid: String?): String {
        try {

            return when {
                // If either argument is null, nothing is stored.
                token == null || membershipUid == null -> {
                    Gson().toJson(BaseRes(500, "fail"))
                }
                else -> {
                    NetworkUtils.saveToken(context, token)
                    // If prefs are missing, the throw is caught below and 500 is returned even
                    // though saveToken has already run.
                    val prefs: SharedPreferences = PrefsHolder.prefs
                        ?: throw RuntimeException("Prefs not initialized")
                    val editor = prefs.edit()
                    editor.putString("MEMBERSHIP_UID", membershipUid)
                    editor.apply()
                    // The push token arrives asynchronously and goes to MobileCore only on
                    // success; "success" is returned before that completes.
                    val tokenTask = FirebaseMessaging.getInstance().token
                    tokenTask.addOnCompleteListener { if (it.isSuccessful) MobileCore.setPushIdentifier(it.result) }
                    Gson().toJson(BaseRes(200, "success"))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return Gson().toJson(BaseRes(500, "fail"))
        }
    }

    @JavascriptInterface
    fun callExternalPage(url: String?): String {
        try {
            if (url == null) {
                return Gson().toJson(BaseRes(500, "fail"))
            } else {
                val webpage: Uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, webpage)
                context.startActivity(intent)
                return Gson().toJson(BaseRes(200, "success"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return Gson().toJson(BaseRes(500, e.message))
        }
    }

    @JavascriptInterface
    fun callFBLogin(callback: String?) {
        facebookCallback = callback
        try {
            Intent(context, FacebookLoginActivity::class.java).apply {
                putExtra("INTENT_EXTRA_FACEBOOK_LOGIN_CALLBACK", callback)
                facebookLoginLauncher.launch(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (callback != null && (dialogs?.size ?: 0) > 0) {
                dialogs!!.last().findViewById<WebView>(R.id.web)
                    ?.loadUrl("javascript:Window.Callback.emit('$callback', '${Gson().toJson(FacebookRes(
                        500, "fail", null, null, null, null, null, null, null))}')")
            }

        }

    }
}




    inner class AndroidInterface(activity: WebActivity) {

        /**
         * A javascript: URL runs asynchronously, so canGoBack reflects the history as it stood
         * before the page handles setHistoryBack.
         */
        fun goBack() {
            webView.loadUrl("javascript:setHistoryBack()")
            if (!webView.canGoBack()) {
                finishWithResult()
            }
        }
    }


    companion object {
        const val NO_RESULT_CODE = 0
    }

    /**
     * Launchers are registered as field initializers because the activity result API requires
     * registration before the activity is started.
     */
    val genericLauncher = registerForActivityResult(StartActivityForResult()) {
    }

    private val contactPickerLauncher =
        registerForActivityResult(StartActivityForResult()) {
            val phoneFunc = "setPhoneNum"
            if (it.resultCode == Activity.RESULT_OK) {
                // Only the first row of the picked contact is read, and the cursor is closed
                // whether or not a row exists.
                it.data?.data?.let { uri ->
                    val cols = arrayOf(
                        ContactsContract.Contacts.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.NUMBER)
                    val cursor = contentResolver.query(uri, cols, null, null, null)
                    if (cursor != null) {
                        if (cursor.moveToNext()) {
                            // Spaces, '#', '-' and ',' are removed so that the single comma added
                            // below stays the only separator; for example, name "A B" and number
                            // "555-123 4567" give "AB,5551234567".
                            val name =
                                cursor.getString(cursor.getColumnIndex(cols[0])).replace(" ", "")
                                    .replace("#", "").replace("-", "").replace(",", "")
                            val number =
                                cursor.getString(cursor.getColumnIndex(cols[1])).replace(" ", "")
                                    .replace("#", "").replace("-", "").replace(",", "")
                            val resultStr = "$name,$number"
                            // Gson turns the string into a quoted JavaScript literal, and the
                            // result always goes to the main WebView, never to a dialog.
                            webView.loadUrl("javascript:$phoneFunc(${Gson().toJson(resultStr)})")
                        }
                        cursor.close()
                    }
                }
            }
        }

    val facebookLoginLauncher =
        registerForActivityResult(StartActivityForResult()) {
            // On RESULT_OK the callback comes from the result intent; a null callback sends
            // nothing, and otherwise the newest dialog is preferred over the main WebView.
            if (it.resultCode == Activity.RESULT_OK) {

                val callBack = it.data!!.getStringExtra("INTENT_EXTRA_FACEBOOK_LOGIN_CALLBACK")
                val id = it.data!!.getStringExtra(AppConstants.INTENT_EXTRA_FB_ID)
                val email = it.data!!.getStringExtra(AppConstants.INTENT_EXTRA_FB_EMAIL)
                val username = it.data!!.getStringExtra(AppConstants.INTENT_EXTRA_FB_USERNAME)
                val picture = it.data!!.getStringExtra(AppConstants.INTENT_EXTRA_FB_PICTURE)
                val firstName = it.data!!.getStringExtra(AppConstants.INTENT_EXTRA_FB_FIRST_NAME)

                when {
                    callBack == null -> {
                    }
                    dialogs?.isNotEmpty() == true -> {
                        // A null id is reported with code 200 but status "fail".
                        if (id != null) {
                            dialogs!!.last().findViewById<WebView>(R.id.web)
                                ?.loadUrl("javascript:Window.Callback.emit('$callBack', '${Gson().toJson(FacebookRes(200, "SUCCESS", id, email, username, picture, firstName, null, null))}')")
                        } else {
                            dialogs!!.last().findViewById<WebView>(R.id.web)
                                ?.loadUrl("javascript:Window.Callback.emit('$callBack', '${Gson().toJson(FacebookRes(200, "fail", null, null, null, null, null, null, null))}')")
                        }
                    }

                    else -> {
                        if (id != null) {
                            webView.loadUrl("javascript:Window.Callback.emit('$callBack', '${Gson().toJson(FacebookRes(200, "SUCCESS", id, email, username, picture, firstName, null, null))}')")
                        } else {
                            webView.loadUrl("javascript:Window.Callback.emit('$callBack', '${Gson().toJson(FacebookRes(
                                200, "fail", null, null, null, null, null, null, null))}')")
                        }
                    }
                }

            } else {
                // On any other result code, the callback falls back to the one saved by
                // callFBLogin, and the same fail payload is sent to the newest dialog or else the
                // main WebView.
                val callBack = it.data?.getStringExtra("INTENT_EXTRA_FACEBOOK_LOGIN_CALLBACK") ?: facebookCallback
                if (callBack != null) {
                    val failJs = "javascript:Window.Callback.emit('$callBack', '${Gson().toJson(FacebookRes(200, "fail", null, null, null, null, null, null, null))}')"
                    if (dialogs?.isNotEmpty() == true) {
                        dialogs!!.last().findViewById<WebView>(R.id.web)?.loadUrl(failJs)
                    } else {
                        webView.loadUrl(failJs)
                    }
                }
            }
        }


}
