/*
 * A WebView that configures itself during construction and keeps a stack of popup windows opened
 * by page script. When a page opens a window, the popup chrome client inflates a layout with a
 * close button and a child WebView. It adds that layout to popupContainer and popupViewGroupList,
 * then hands the child to the engine through the transport message. The last entry in
 * popupViewGroupList is the current popup. Closing a popup removes its layout from both, and the
 * container is hidden once the list is empty. The host context must be a BasePluginActivity,
 * because init registers activity result launchers on it during construction.
 */
package com.samsung.everland.iam.view.widget

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.webview.FileChooserCallback
import com.samsung.everland.iam.R
import com.samsung.everland.iam.view.BasePluginActivity
import app.iam.ui.InsecureProtocolListener
import app.support2.AppConstants
import app.support2.IntentUtils
import app.webview.DssWebViewClient
import app.webview.GlobalLayoutListener
import app.webview.WebViewChromeClient
import com.samsung.everland.iam.bridge.plugin.BasePlugin

class DSSWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {
    val TAG = "DSSWebView"
    /**
     * Stack of inflated popup layouts, oldest first, where the last entry is the popup currently
     * shown; init replaces it with an empty list.
     */
    var popupViewGroupList: ArrayList<ViewGroup>? = null
    /**
     * Nothing in this class assigns it, so until a caller sets it the add, remove and hide calls
     * on it are skipped.
     */
    var popupContainer: RelativeLayout? = null
    /**
     * Both launchers are registered in init and forward their result to a FileChooserCallback
     * built with this view and a different int argument.
     */
    var popupResultLauncher: ActivityResultLauncher<Intent>? = null
    var fileResultLauncher: ActivityResultLauncher<Intent>? = null
    var fileUri: Uri? = null
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Set through setWebViewListenner and used when a popup reports an SSL error.
     */
    var listener: InsecureProtocolListener? = null

    /**
     * Each call builds a new client, so every popup gets its own, and a window opened from inside
     * a popup becomes another entry on the same stack.
     */
    fun getPopupWebChromeClient(): WebChromeClient = object : WebChromeClient() {
        override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
            // Returning false tells the engine that no window was created.
            if (resultMsg == null) return false
            // 웹뷰 생성
            val popupWebView = createPopupWindow(view)
            // The engine supplies a WebViewTransport in obj, and assigning the new WebView before
            // sending the message completes the window creation.
            val transport = resultMsg.obj as WebView.WebViewTransport
            transport.webView = popupWebView
            resultMsg.sendToTarget()
            return true
        }

        // Runs when script in the popup closes it. The layout is detached before the WebView is
        // destroyed, and the container is hidden once no popup is left.
        override fun onCloseWindow(window: WebView) {
            removePopupWindow(window)
            window.destroy()

            if (getCurrentPopupWindow() == null) {
                popupContainer?.visibility = View.GONE
            }
        }
    }

    // 팝업 WV 로드처리 위함
    fun getPopupWebViewClient(): WebViewClient = object : app.webview.DssWebViewClient(this, 0){
        // Any SSL error in a popup sends the listener to its error page, and nothing happens when
        // no listener is set.
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
            listener?.goToDSSErrorPage()
        }
    }

    fun createPopupWindow(parentWebView: WebView): WebView {
        // Inflated with a null root, so the layout is attached explicitly below. The popup
        // WebView's parent is this layout, which removePopupWindow relies on to find it again.
        val popupViewGroup = LayoutInflater.from(parentWebView.context).inflate(R.layout.windows_popup_custom, null, false) as ViewGroup
        val popupWebViewCloseBtn: ImageButton = popupViewGroup.findViewById<ImageButton>(R.id.popup_web_view_close)!!
        val popupWebView: WebView = popupViewGroup.findViewById<WebView>(R.id.popup_web_view)!!

        popupContainer?.addView(popupViewGroup)
        popupViewGroupList?.add(popupViewGroup)
        popupWebView.webViewClient = getPopupWebViewClient()
        popupWebView.webChromeClient = getPopupWebChromeClient()
        // 현재 팝업창 제거
        popupWebViewCloseBtn.setOnClickListener {
            removePopupWindow(popupWebView)
            popupWebView.destroy()

            if (popupContainer != null && getCurrentPopupWindow() == null) {
                popupContainer?.visibility = View.GONE
            }
        }

        return popupWebView
    }

    private fun getPrevPopupWindow(): WebView? {
        // Needs at least two entries; with three popups, the previous one is at index 1, just
        // below the current one at index 2.
        if ((popupViewGroupList?.size ?: 0) < 2) return null
        return popupViewGroupList?.get(popupViewGroupList!!.size-2)?.findViewById(R.id.popup_web_view)
    }

    fun getCurrentPopupWindow(): WebView? {
        if (popupViewGroupList.isNullOrEmpty()) return null
        return popupViewGroupList?.last()?.findViewById(R.id.popup_web_view)
    }

    fun getCurrentPopupTextView(): TextView? {
        if (popupViewGroupList.isNullOrEmpty()) return null
        return popupViewGroupList?.last()?.findViewById(R.id.popup_web_view_curr_url_txt)
    }

    /**
     * Finds the layout through the WebView's parent, so it expects a popup WebView created by
     * createPopupWindow.
     */
    fun removePopupWindow(popupWindow: WebView?) {
        popupContainer?.removeView(popupWindow?.parent as View)
        popupViewGroupList?.remove(popupWindow?.parent as ViewGroup)
    }

    /**
     * Loads replaceURL into the popup below the current one, if there is one, then asks the
     * current page to close itself so that onCloseWindow can pop it; with a single popup no URL is
     * loaded.
     */
    fun closePopup(replaceURL: String){
        if(popupViewGroupList.isNullOrEmpty()) return

        val curWebView = popupViewGroupList?.last()?.findViewById<WebView>(R.id.popup_web_view)
        getPrevPopupWindow()?.loadUrl(replaceURL)
        curWebView?.evaluateJavascript("self.close()", null)
    }

    init {
        // Runs after the property initializers above, so the list it creates replaces the initial
        // null.
        init()
    }

    fun init() {
        // store opened WebView
        popupViewGroupList = ArrayList()

        viewTreeObserver?.let {
            // Adding a listener to an observer that is no longer alive throws, hence the check.
            if (it.isAlive) { it.addOnGlobalLayoutListener(GlobalLayoutListener(0, this)) }
        }

        configureSettings(settings)

        // CookieManager is process-wide, and third-party cookies are enabled for this WebView.
        CookieManager.getInstance().let {
            it.setAcceptCookie(true)
            it.setAcceptThirdPartyCookies(this, true)
        }

        webViewClient = DssWebViewClient(this, 1)
        webChromeClient = WebViewChromeClient(this, 1)

        (this.context as BasePluginActivity).let {
            popupResultLauncher = it.registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result -> FileChooserCallback(this, 0).onActivityResult(result) }
            fileResultLauncher = it.registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result -> FileChooserCallback(this, 1).onActivityResult(result) }
        }
    }

    fun configureSettings(webSettings: WebSettings) {
        webSettings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            // Pages are loaded from the network rather than from the HTTP cache.
            cacheMode = WebSettings.LOAD_NO_CACHE
            domStorageEnabled = true
            databaseEnabled = true

            // 줌 방어 설정
            textZoom = 100
            setSupportZoom(false)
            builtInZoomControls = false
            displayZoomControls = false

            // user agent 설정
            if (!this.userAgentString.contains("EverlandHybrid")) {
                this.userAgentString += AppConstants.USER_AGENT_TAG + AppConstants.LANG_CODE_PARAM + IntentUtils.getLocaleLanguage()
            }
            // Together with multiple-window support, this routes window.open to onCreateWindow
            // instead of loading the page in this view.
            javaScriptCanOpenWindowsAutomatically = true
            setSupportMultipleWindows(true)

            // 혼합 콘텐츠 호환 모드
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        // This is a static setting, so remote debugging is turned off for every WebView in the
        // process.
        WebView.setWebContentsDebuggingEnabled(false)
        setLayerType(LAYER_TYPE_HARDWARE, null)
    }


    fun setWebViewListenner(webViewListener: InsecureProtocolListener?) {
        this.listener = webViewListener
    }

    fun addPlugin(plugin: BasePlugin){
        // Script sees the plugin under its class's simple name, so renaming the class changes the
        // name pages must use, and pages loaded after this call see it.
        addJavascriptInterface(plugin, plugin.javaClass.simpleName)
    }

    override fun canGoBack(): Boolean {
        super.canGoBack()
        if (super.canGoBack()) {
            return true
        }
        return false
    }

    companion object{
        const val DEFAULT_STATE = 0
    }
}
