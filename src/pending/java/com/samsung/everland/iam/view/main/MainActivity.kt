package com.samsung.everland.iam.view.main

import android.Manifest
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.V_2
import app.base.BasePluginActivity
import app.binding.IntroBinding
import app.callback.AppPushReceiver
import app.core.EventHubManager
import app.device.EventBuilder
import app.device2.TicketUtils
import app.event.EventListenerCallback
import app.event.TimeoutTask
import app.iam.ui.InsecureProtocolDialog
import app.identity.IdentityCallback
import app.task.PushLogger
import app.support2.PermissionUtils
import app.support2.WindowUtils
import app.task.EventBroadcaster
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

    private var binding: IntroBinding? = null
    private var webView: DSSWebView? = null
    private var isInitialized = false

    private var pendingSchemeUri: Uri? = null
    private var pendingPushData: PushWithCodeRes? = null

    private var appPushReceiver: AppPushReceiver? = null

    private val locationRequestLauncher = registerForActivityResult(
        V_2(3)) {
        permissions ->
        logD(logTag) { "location permission request result : $permissions" }
    }

    // 라이프 이벤트
    fun emitLifeCycleEvent(lifeCycle: Int) {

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
        pendingSchemeUri ?: return
        val pageId = pendingSchemeUri!!.getQueryParameter("page")
        val code = pendingSchemeUri!!.getQueryParameter("code")
        val parkType = pendingSchemeUri!!.getQueryParameter("parkType")
        binding!!.webView.let {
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
        pendingPushData = null
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        logD(logTag) { "${this::onNewIntent.name}: $intent" }
        intent ?: return

        if (intent.hasExtra("scheme")) {
            pendingSchemeUri =
                intent.getParcelableExtra("scheme")
            logD(logTag) { "++++ ${this::onNewIntent.name}: $pendingSchemeUri" }
            intent.removeExtra("scheme")
        }

        if (intent.hasExtra("INTENT_EXTRA_NOTIFICATION_WITH_CODE")) {
            pendingPushData =
                intent.getParcelableExtra("INTENT_EXTRA_NOTIFICATION_WITH_CODE")
            logD(logTag) { "++++ ${this::onNewIntent.name}: $pendingPushData " }
            intent.removeExtra("scheme")
        }

        sendPendingAlarmTalk()
        sendPendingPush()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IntroBinding.inflate(layoutInflater)

        setContentView(binding!!.root)
        WindowUtils.setStatusBarColor(window, false, R.color.GC_2)

        webView = binding!!.webView
        webView!!.initialize()

        if (webViewHelper == null) {
            webViewHelper = WebViewHelper(this@MainActivity)
        }

        appPushReceiver = AppPushReceiver(1, this)

        EventBroadcaster.getInstance(this).register(appPushReceiver!!, IntentFilter("ACTION_APP_PUSH_EVENT"))

        binding!!.webView.setWebViewListenner(InsecureProtocolDialog(this))
        binding!!.webView.registerPlugin(AppPlugin(binding!!.webView, binding!!.toolbarLayout))
        binding!!.webView.registerPlugin(DevicePlugin(binding!!.webView))
        binding!!.webView.registerPlugin(KeyEventPlugin(binding!!.webView))
        binding!!.webView.registerPlugin(PrefPlugin(binding!!.webView))
        binding!!.webView.registerPlugin(StatusPlugin(binding!!.webView))
        binding!!.webView.registerPlugin(ToastPlugin(binding!!.webView))
        binding!!.webView.registerPlugin(WalletPlugin(binding!!.webView))
        binding!!.webView.registerPlugin(MapPlugin(binding!!.webView))
        binding!!.webView.registerPlugin(LanguagePlugin(binding!!.webView))
        binding!!.webView.registerPlugin(WebViewPlugin(binding!!.webView))
        binding!!.webView.registerPlugin(PushPlugin(binding!!.webView))
        binding!!.webView.registerPlugin(MediaPlugin(binding!!.webView))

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

        TicketUtils.getInstance(this)!!

        var arg: EventListenerCallback = EventListenerCallback(2, InsecureProtocolDialog(this))
        PushLogger.trace("Identity", "Identity",
            "appendVisitorInfoForURL : Processing a request to append Adobe visitor data to a URL string.")
        val keyValueMap = HashMap<String, String>().apply {
            this["baseurl"] = "https://www.themepark.example"
        }
        var id: IdentityCallback = IdentityCallback(2, arg)
        // Identity 요청이벤트  idenity 요청이벤트 생성하는 이벤트
        val eventBuilder = EventBuilder("IdentityRequestIdentity", "com.adobe.eventType.identity",
            "com.adobe.eventSource.requestIdentity", null)
        eventBuilder.setEventData(keyValueMap)
        val event = eventBuilder.build()
        EventHubManager.dispatch(event, 500L, TimeoutTask(0, arg, id))
        PushLogger.trace("Identity", "Identity",
            "createIdentityRequestWithOneTimeCallbackWithCallbackParam : Identity request event has been added to the event hub : %s",
            event)

        logD(logTag) { "onCreate: ${webView!!.settings.userAgentString}" }

    }

    override fun onBackPressed() {

        if (isDialogShowing()) {
            dismissDialog()
            return
        } else {
            val popUpWindows = binding!!.webView.popupWindows
            val size = popUpWindows?.size

            if (size!! > 0) {

                val topPopUpCanGoBack = binding!!.webView.run {

                    val count = popupWindows
                    if (count != null && count.size > 0) {
                        val view = popupWindows!!.last() as ViewGroup
                        val topWebView = view.findViewById<WebView>(R.id.popUp_webView)
                        logD(logTag) { "onBackPressed: ==== Top Popup canGoBack: ${topWebView.canGoBack()}" }
                        topWebView.canGoBack()
                    } else {
                        false
                    }
                }

                if (topPopUpCanGoBack) {
                    binding!!.webView.run {
                        val count = popupWindows
                        if (count != null && count.size > 0) {
                            val view2 = popupWindows!!.last()
                            val top = view2 as ViewGroup
                            val backWebView = top.findViewById<WebView>(R.id.popUp_webView)
                            // 이전 페이지로 이동.
                            backWebView.goBack()
                        }
                    }
                } else {
                    // close only one window per back press.
                    if (binding!!.webView.currentPopupWindow != null) {
                        val poppedUpView: WebView? = binding!!.webView.currentPopupWindow
                        binding!!.webView.removePopupWindow(poppedUpView)
                        poppedUpView?.destroy()
                    } else {
                        logD(logTag) {
                            "${::onBackPressed.name}: ==== Top Popup: else에 걸림에 running javascript \"self.close()\" "
                        }
                        binding!!.webView.run {
                            val popupWindow = popupWindows

                            if (popupWindow != null && popupWindow.size > 0) {
                                val popupWebView =
                                    (popupWindows!!.last() as ViewGroup).findViewById<WebView>(R.id.popUp_webView)
                                logD(logTag) { "onBackPressed: ==== Top Popup $popupWebView running javascript \"self.close()\"" }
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
                    super.onBackPressed()
                }
            }

        }
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        for (i in grantResults.indices) {
            val permission = permissions[i]
            val grantResult = grantResults[i]
            val shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale(permission)
            logD(logTag) { "permission: $permission, grantResult: $grantResult, shouldShowRequestPermissionRationale: $shouldShowRequestPermissionRationale"}
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                if (permissions[i] == Manifest.permission.ACCESS_FINE_LOCATION) {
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
        if (appPushReceiver != null) {
            EventBroadcaster.getInstance(this).unregister(appPushReceiver!!)
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
