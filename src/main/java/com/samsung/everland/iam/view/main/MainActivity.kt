/*
 * Hosts the main DSSWebView, registers the native bridge plugins on it, and passes native events
 * into the page by calling Window.Callback.emit. Deep-link data (a "scheme" Uri) and push data
 * arrive as intent extras and are held in pendingSchemeUri and pendingPushData until
 * sendPendingAlarmTalk and sendPendingPush emit and clear them. onNewIntent sends them at once,
 * while onCreate only stores them for a later send call. Resume and pause become 'lifeCycle'
 * events. Back presses work through the popup window stack before the main history. onCreate also
 * registers a local push receiver, which onDestroy unregisters, and dispatches an Adobe identity
 * request event.
 */
package com.samsung.everland.iam.view.main

import android.Manifest
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.samsung.everland.iam.view.BasePluginActivity
import com.samsung.everland.iam.databinding.ActivityMainBinding
import app.callback.AppPushReceiver
import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.MobileCore
import app.device2.TicketUtils
import app.event.EventListenerCallback
import app.iam.ui.InsecureProtocolDialog
import com.adobe.marketing.mobile.services.Log
import app.support2.PermissionUtils
import app.support2.WindowUtils
import app.webview.WebViewHelper
import com.google.gson.Gson
import com.samsung.everland.iam.R
import com.samsung.everland.iam.bridge.plugin.AppPlugin
import com.samsung.everland.iam.bridge.plugin.DevicePlugin
import com.samsung.everland.iam.bridge.plugin.KeyEventPlugin
import com.samsung.everland.iam.bridge.plugin.LanguagePlugin
import com.samsung.everland.iam.bridge.plugin.MapPlugin
import com.samsung.everland.iam.bridge.plugin.MediaPlugin
import com.samsung.everland.iam.bridge.plugin.PrefPlugin
import com.samsung.everland.iam.bridge.plugin.PushPlugin
import com.samsung.everland.iam.bridge.plugin.StatusPlugin
import com.samsung.everland.iam.bridge.plugin.ToastPlugin
import com.samsung.everland.iam.bridge.plugin.WalletPlugin
import com.samsung.everland.iam.bridge.plugin.WebViewPlugin
import com.samsung.everland.iam.bridge.vo.AlarmTalkWithCodeRes
import com.samsung.everland.iam.bridge.vo.PushWithCodeRes
import com.samsung.everland.iam.view.widget.DSSWebView

class MainActivity : BasePluginActivity() {
    private val logTag = MainActivity::class.simpleName

    private var binding: ActivityMainBinding? = null
    /**
     * After onCreate this is the same instance as binding.webView; both references are used below.
     */
    var webView: DSSWebView? = null
    var isInitialized = false

    private var pendingSchemeUri: Uri? = null
    private var pendingPushData: PushWithCodeRes? = null

    private var appPushReceiver: AppPushReceiver? = null

    /**
     * Registered at construction, because activity result launchers must be registered before the
     * activity starts; the result is only logged.
     */
    private val locationRequestLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()) {
        permissions ->
        logD(logTag) { "location permission request result : $permissions" }
    }

    // The location request that the first full page load starts (WebViewChromeClient) when the
    // location permission is still missing.
    fun needsPermissionFlow(): Boolean =
        !PermissionUtils.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)

    /**
     * Asks for fine and coarse location together; background location is requested separately, in
     * onRequestPermissionsResult.
     */
    fun startPermissionFlow() {
        locationRequestLauncher.launch(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        )
    }

    // 라이프 이벤트
    fun emitLifeCycleEvent(lifeCycle: Int) {

        // Needs binding, so it works only after onCreate. The number is sent as a quoted string,
        // so the page receives '0' on resume and '1' on pause.
        binding!!.webView.loadUrl("javascript:Window.Callback.emit('lifeCycle', " +
                "'${lifeCycle.toString()}')")
    }

    override fun onResume() {
        super.onResume()

        emitLifeCycleEvent(0)
    }

    override fun onPause() {
        super.onPause()

        emitLifeCycleEvent(1)
    }

    fun sendPendingAlarmTalk() {
        logD(logTag) { "${this::sendPendingAlarmTalk.name}: $pendingSchemeUri" }
        // Returns early when no deep link is pending.
        pendingSchemeUri ?: return
        val pageId = pendingSchemeUri!!.getQueryParameter("page")
        val code = pendingSchemeUri!!.getQueryParameter("code")
        val parkType = pendingSchemeUri!!.getQueryParameter("parkType")
        binding!!.webView.let {
            // Without a page parameter nothing is emitted, but the Uri is still cleared below, so
            // each Uri gets one delivery attempt; code and parkType may be null.
            if (pageId != null) {
                it.evaluateJavascript(
                    "Window.Callback.emit('alarmTalkWithCode', " +
                            "'${Gson().toJson(AlarmTalkWithCodeRes(pageId, code, parkType)) }')",
                    null
                )
            }
        }
        pendingSchemeUri = null
    }

    fun sendPendingPush() {

        logD(logTag) { "${this::sendPendingPush.name}: $pendingPushData" }
        // Returns early when no push is pending.
        pendingPushData ?: return
        val parkType = pendingPushData!!.parkType
        val type = pendingPushData!!.type
        val linkUrl = pendingPushData!!.linkUrl

        binding!!.webView.let {
            logD(logTag) { "=== ${this::sendPendingPush.name}: ${Gson().toJson(PushWithCodeRes(parkType, type, linkUrl))}"}
            it.evaluateJavascript("Window.Callback.emit('pushWithCode', " +
                    "'${ Gson().toJson(PushWithCodeRes(parkType, type, linkUrl))}')",
                null
            )
        }
        // Clearing after the emit makes each push reach the page at most once.
        pendingPushData = null
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        logD(logTag) { "onNewIntent: $intent" }
        // A null intent carries nothing to deliver.
        intent ?: return

        if (intent.hasExtra("scheme")) {
            pendingSchemeUri =
                intent.getParcelableExtra("scheme")
            logD(logTag) { "++++ onNewIntent: $pendingSchemeUri" }
            // The extra is removed after it is read, so the same intent is not handled again.
            intent.removeExtra("scheme")
        }

        if (intent.hasExtra("INTENT_EXTRA_NOTIFICATION_WITH_CODE")) {
            pendingPushData =
                intent.getParcelableExtra("INTENT_EXTRA_NOTIFICATION_WITH_CODE")
            logD(logTag) { "++++ onNewIntent: $pendingPushData " }
            intent.removeExtra("scheme")
        }

        // Emits immediately, because the WebView already exists when a new intent reaches this
        // activity.
        sendPendingAlarmTalk()
        sendPendingPush()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)

        setContentView(binding!!.root)
        WindowUtils.setStatusBarColor(window, false, R.color.GC_2)

        webView = binding!!.webView
        // init runs before the listener and plugins below are attached to the WebView.
        webView!!.init()

        // The helper is created only if none exists yet, so an existing one is kept.
        if (webViewHelper == null) {
            webViewHelper = WebViewHelper(this@MainActivity)
        }

        appPushReceiver = AppPushReceiver(1, this)

        // Listens only for local broadcasts with this action; onDestroy removes the registration.
        LocalBroadcastManager.getInstance(this).registerReceiver(appPushReceiver!!, IntentFilter("ACTION_APP_PUSH_EVENT"))

        binding!!.webView.setWebViewListenner(InsecureProtocolDialog(this))
        // AppPlugin is the only plugin that also gets the toolbar layout.
        binding!!.webView.addPlugin(AppPlugin(binding!!.webView, binding!!.toolbarLayout))
        binding!!.webView.addPlugin(DevicePlugin(binding!!.webView))
        binding!!.webView.addPlugin(KeyEventPlugin(binding!!.webView))
        binding!!.webView.addPlugin(PrefPlugin(binding!!.webView))
        binding!!.webView.addPlugin(StatusPlugin(binding!!.webView))
        binding!!.webView.addPlugin(ToastPlugin(binding!!.webView))
        binding!!.webView.addPlugin(WalletPlugin(binding!!.webView))
        binding!!.webView.addPlugin(MapPlugin(binding!!.webView))
        binding!!.webView.addPlugin(LanguagePlugin(binding!!.webView))
        binding!!.webView.addPlugin(WebViewPlugin(binding!!.webView))
        binding!!.webView.addPlugin(PushPlugin(binding!!.webView))
        binding!!.webView.addPlugin(MediaPlugin(binding!!.webView))

        // The same extraction as in onNewIntent, but nothing is emitted here; the pending values
        // wait for a send call.
        if (intent.hasExtra("scheme")) {
            pendingSchemeUri = intent.getParcelableExtra(
                "scheme")
            logD(logTag) { "++++ onCreate: $pendingSchemeUri" }
            intent.removeExtra("scheme")
        }

        if (intent.hasExtra("INTENT_EXTRA_NOTIFICATION_WITH_CODE")) {
            pendingPushData = intent.getParcelableExtra(
                "INTENT_EXTRA_NOTIFICATION_WITH_CODE")
            logD(logTag) { "++++ onCreate: $pendingPushData" }
            intent.removeExtra("INTENT_EXTRA_NOTIFICATION_WITH_CODE")
        }

        // Called only for its side effect; !! makes onCreate throw if getInstance returns null.
        TicketUtils.holder.getInstance(this)!!

        var arg: EventListenerCallback = EventListenerCallback(2, InsecureProtocolDialog(this))
        Log.trace("Identity", "Identity",
            "appendVisitorInfoForURL : Processing a request to append Adobe visitor data to a URL string.")
        val keyValueMap = HashMap<String, String>().apply {
            this["baseurl"] = "https://www.themepark.example"
        }
        // Identity 요청이벤트  idenity 요청이벤트 생성하는 이벤트
        val eventBuilder = Event.Builder("IdentityRequestIdentity", "com.adobe.eventType.identity",
            "com.adobe.eventSource.requestIdentity", null)
        // The event data is a one-entry map under the key "baseurl".
        eventBuilder.setEventData(keyValueMap)
        val event = eventBuilder.build()
        // The response reaches arg, an EventListenerCallback, within a 500 ms timeout.
        MobileCore.dispatchEventWithResponseCallback(event, 500L, arg)
        Log.trace("Identity", "Identity",
            "createIdentityRequestWithOneTimeCallbackWithCallbackParam : Identity request event has been added to the event hub : %s",
            event)

        logD(logTag) { "onCreate: ${webView!!.settings.userAgentString}" }

    }

    /**
     * Back-press priority: close an open dialog; else, if popups exist, go back in the top popup's
     * history, else remove the current popup window, else ask the top popup page to close itself;
     * with no popups, go back in the main WebView, else fall back to the default behaviour.
     */
    override fun onBackPressed() {

        if (isDialogShowing()) {
            dismissDialog()
            return
        } else {
            val popUpWindows = binding!!.webView.popupViewGroupList
            val size = popUpWindows?.size

            if (size!! > 0) {

                val topPopUpCanGoBack = binding!!.webView.run {

                    val count = popupViewGroupList
                    if (count != null && count.size > 0) {
                        // The last entry of popupViewGroupList is the top (most recent) popup.
                        val view = popupViewGroupList!!.last() as ViewGroup
                        val topWebView = view.findViewById<WebView>(R.id.popup_web_view)!!
                        logD(logTag) { "onBackPressed: ==== Top Popup canGoBack: ${topWebView.canGoBack()}" }
                        topWebView.canGoBack()
                    } else {
                        false
                    }
                }

                if (topPopUpCanGoBack) {
                    binding!!.webView.run {
                        val count = popupViewGroupList
                        if (count != null && count.size > 0) {
                            val view2 = popupViewGroupList!!.last()
                            val top = view2 as ViewGroup
                            val backWebView = top.findViewById<WebView>(R.id.popup_web_view)!!
                            // 이전 페이지로 이동.
                            backWebView.goBack()
                        }
                    }
                } else {
                    // close only one window per back press.
                    if (binding!!.webView.getCurrentPopupWindow() != null) {
                        // Taken out of the popup list before it is destroyed.
                        val poppedUpView: WebView? = binding!!.webView.getCurrentPopupWindow()
                        binding!!.webView.removePopupWindow(poppedUpView)
                        poppedUpView?.destroy()
                    } else {
                        logD(logTag) {
                            "onBackPressed: ==== Top Popup: else에 걸림에 running javascript \"self.close()\" "
                        }
                        binding!!.webView.run {
                            val popupWindow = popupViewGroupList

                            if (popupWindow != null && popupWindow.size > 0) {
                                val popupWebView =
                                    (popupViewGroupList!!.last() as ViewGroup).findViewById<WebView>(R.id.popup_web_view)!!
                                logD(logTag) { "onBackPressed: ==== Top Popup $popupWebView running javascript \"self.close()\"" }
                                // The page's own close handling is left to remove the popup; the
                                // return keeps this press from reaching the main WebView.
                                popupWebView.evaluateJavascript("self.close()", null)
                            }
                        }


                        return
                    }
                }

            } else {
                if(binding!!.webView.canGoBack()) {
                    binding!!.webView.goBack()
                } else {
                    // Only reached with no popups and no main WebView history.
                    super.onBackPressed()
                }
            }

        }
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // permissions and grantResults are paired by index.
        for (i in grantResults.indices) {
            val permission = permissions[i]
            val grantResult = grantResults[i]
            val shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale(permission)
            logD(logTag) { "permission: $permission, grantResult: $grantResult, shouldShowRequestPermissionRationale: $shouldShowRequestPermissionRationale"}
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                if (permissions[i] == Manifest.permission.ACCESS_FINE_LOCATION) {
                    // Background location is asked for only after fine location is granted, only
                    // if the permission is declared, and only when no rationale has to be shown
                    // first.
                    if (PermissionUtils.isPermissionDeclared(Manifest.permission.ACCESS_BACKGROUND_LOCATION) &&
                        !PermissionUtils.shouldShowRationale(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                    ) {
                        PermissionUtils.requestBackgroundLocation(this)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Null only if onCreate never reached the registration.
        if (appPushReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(appPushReceiver!!)
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
