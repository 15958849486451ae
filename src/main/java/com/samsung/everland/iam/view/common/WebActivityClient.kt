/*
 * Routes a WebActivity's WebView events by mode. Mode 0 answers certificate errors with a dialog
 * whose button cancels the load, and sends non-web schemes (payment apps, store links, APK
 * downloads) to other apps through the String-based URL callback. Mode 1 handles redirects for
 * login pages opened in stacked dialog WebViews and hands intent: and other custom schemes to the
 * system. Other modes show and hide the activity's progress around each page load, and every mode
 * flushes cookies when a page finishes. openExternalUrl is shared by several mode-0 branches to
 * parse intent: URLs, fall back to the store or open a plain view intent. The dialog logic expects
 * activity.dialogs to hold the newest dialog last, each with its WebView under R.id.web.
 */
package com.samsung.everland.iam.view.common

import android.content.DialogInterface
import android.app.Dialog
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.samsung.everland.iam.R
import java.io.File
import java.net.URISyntaxException

class WebActivityClient(
    val activity: WebActivity,
    val mode: Int,
) : WebViewClient() {
    override fun onReceivedSslError(
        view: WebView?,
        handler: SslErrorHandler,
        error: SslError?,
    ) {
        when (mode) {
            0 -> {
                activity.tag
                error?.url

                // 사용자 응답과 관계없이 중단
                val dialog = CommonDialog(activity) { _, _ ->
                    handler.cancel()
                }
                // The dialog is built with a callback that cancels the handler, so whichever
                // button is pressed the failing load stops and is never proceeded with here.
                dialog.mode = 102
                dialog.message = activity.getString(R.string.dialog_certificate_error_confirm)
                dialog.positiveText = activity.getString(R.string.common_ok)
                dialog.negativeText = activity.getString(R.string.common_cancel)
                dialog.show()
            }
            else -> {
                "$handler".toString()
                activity.tag

                "$error".toString()
            }
        }
    }

    /**
     * In mode 1, returning false lets the WebView load the URL itself and true means this code
     * took over. Plain http(s) navigations that are not redirects load normally; a redirect to the
     * social-login path is forwarded to the dialog beneath the top one and the top page is closed
     * by script. Other schemes go to other apps, and a blank URL tears down the top dialog. Other
     * modes call the superclass, whose platform default falls through to the String overload
     * further down.
     */
    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest,
    ): Boolean {
        when (mode) {
            1 -> {
                activity.tag
                "${request.url}"

                if (request.url != null && request.url.toString().isNotEmpty() && request.url.toString() != "about:blank") {

                    if (request.url.toString().startsWith("http://") || request.url.toString().startsWith(
                            "https://")) {

                        // Only server redirects reach the login-path check; any other http(s)
                        // navigation always loads in place.
                        if (!request.isRedirect) {
                            return false
                        }

                        if (request.url.path != null && request.url.path!!.contains("/member/sns/kakao")) {
                            val authUrl = request.url.toString()
                            val dialogList = activity.dialogs
                            if (dialogList != null && dialogList.isNotEmpty()) {
                                // The newest dialog is the last element and holds the WebView
                                // receiving this redirect; the one below it, present only when two
                                // or more dialogs are open, receives the auth URL.
                                val dialog = dialogList[dialogList.lastIndex]
                                val webView: WebView? = dialog.findViewById<WebView>(R.id.web)
                                val webView2: WebView? =
                                    if (dialogList.size >= 2) (dialogList[dialogList.lastIndex - 1] as Dialog).findViewById<WebView>(
                                        R.id.web)
                                    else null
                                webView2?.loadUrl(authUrl)
                                // Assumes the top dialog contains an R.id.web WebView; its page is
                                // asked to close itself by script.
                                webView!!.evaluateJavascript("self.close()", null)
                            }
                            // True is returned even when no dialog is open, so this redirect is
                            // never loaded in the current WebView.
                            return true
                        }
                        return false
                    } else { // http, https 이외의 reqeust

                        val scheme = request.url.toString()
                        // intent: URLs are parsed into a real Intent; clearing component and
                        // selector and adding BROWSABLE limits the launch to activities that
                        // accept browsable intents instead of one the URL names directly.
                        if (scheme.startsWith("intent")) {
                            val intent: Intent
                            try {
                                intent =
                                    Intent.parseUri(request.url.toString(), Intent.URI_INTENT_SCHEME)
                            } catch (e: URISyntaxException) {
                                e.printStackTrace()
                                return false
                            }
                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                            intent.component = null
                            intent.selector = null
                            try {
                                activity.startActivity(intent)
                                return true
                            } catch (e: ActivityNotFoundException) {
                                // When no app handles the intent, the store page for the package
                                // named in the URL is opened; a URL without a package returns
                                // false and leaves navigation to the WebView.
                                val packageName = intent.getPackage()
                                if (packageName != null) {
                                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)))
                                    return true
                                }
                                return false
                            }
                        }

                        // Any other custom scheme is handed to the system as a view intent; any
                        // failure returns false so the WebView tries to load it.
                        try {
                            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(request.url.toString())))
                            return true
                        } catch (e: Exception) {
                            e.printStackTrace()
                            return false
                        }
                    }
                } else {
                    // A null, empty or about:blank target dismisses the topmost dialog and
                    // destroys its WebView; destroy runs after dismiss so the view is off screen
                    // when it is torn down.
                    try {
                        val dialogList = activity.dialogs
                        val topDialog = if (dialogList != null && dialogList.isNotEmpty()) dialogList[dialogList.lastIndex] else null
                        if (topDialog != null) {
                            val delWebView = topDialog.findViewById<WebView>(R.id.web)
                            topDialog.dismiss()
                            delWebView?.destroy()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    return false
                }
            }
            else -> return super.shouldOverrideUrlLoading(view, request)
        }
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?,
    ): WebResourceResponse? {
        // Both branches return the superclass result, so no request is replaced here.
        when (mode) {
            1 -> {
                activity.tag
                "${request?.url}".toString() // intercept url
                return super.shouldInterceptRequest(view, request)
            }
            else -> return super.shouldInterceptRequest(view, request)
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        when (mode) {
            1 -> {
                super.onPageStarted(view, url, favicon)

                activity.tag
                url
            }
            else -> {
                super.onPageStarted(view, url, favicon)

                activity.tag
                url
                // Outside mode 1 the progress indicator appears at every page start, unless the
                // activity is already finishing.
                if (!activity.isFinishing) activity.showProgress()
            }
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        when (mode) {
            1 -> {
                super.onPageFinished(view, url)

                activity.tag
                url
                // Cookies are flushed to persistent storage after every page, so cookies set by
                // the page outlive the process.
                CookieManager.getInstance().flush()

            }
            else -> {
                super.onPageFinished(view, url)

                activity.tag
                url

                // Hides the progress shown in onPageStarted for the same non-1 modes.
                activity.hideProgress()
                CookieManager.getInstance().flush()
            }
        }
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest,
        errorResponse: WebResourceResponse,
    ) {
        when (mode) {
            1 -> {
                activity.tag
                "${request.url}".toString()
                "${errorResponse.reasonPhrase}".toString()
                super.onReceivedHttpError(view, request, errorResponse)
            }
            else -> {
                super.onReceivedHttpError(view, request, errorResponse)
            }
        }

    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest,
        error: WebResourceError?,
    ) {
        when (mode) {
            1 -> {
                super.onReceivedError(view, request, error)

                activity.tag
                "${request.url}"
                "${error?.description}"
            }
            else -> {
                activity.tag
                "${error?.errorCode}"
                "${error?.description}"
                "${request.url}"

                super.onReceivedError(view, request, error)

                // Hiding progress here as well means a failed load doesn't leave the indicator up.
                activity.hideProgress()

            }
        }
    }


    fun openExternalUrl(url: String): Boolean {
        return try {
            // Intent 파싱
            val intent: Intent = try {
                Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            } catch (e: URISyntaxException) {
                activity.tag

                "${e.message}"

                "${e}"

                return false
            }

            var isIntent: Boolean = false
            activity.tag
            "${intent.scheme}"
            "${intent.dataString}"

            if (url.startsWith("intent")) { // chrome 버젼 방식
                if (activity.packageManager.resolveActivity(intent, 0) == null) {
                    val packageName = intent.getPackage()
                    if (packageName != null) {
                        val marketIntent = Intent(
                            Intent.ACTION_VIEW, Uri.parse("market://search?q=pname:" + packageName))
                        activity.startActivity(marketIntent)
                    }
                    isIntent = true
                } else {
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.component = null
                    intent.selector = null
                    try {
                        // Request code -1 asks for no result; if the launch throws, isIntent stays
                        // false and the caller gets false.
                        activity.startActivityIfNeeded(intent, -1)
                        isIntent = true
                    } catch (ex: ActivityNotFoundException) {
                        "${ex}"
                    }
                }
            } else {
                val externalIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                activity.startActivity(externalIntent)
                isIntent = true
            }
            isIntent
        } catch (ex: ActivityNotFoundException) {
            "${ex}"
            false
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
        when (mode) {
            0 -> {
                activity.tag
                url
                activity.hideProgress()


                /******************************************************************************************
                 * APK download 예외처리(외부앱)
                 */
                if ((url.startsWith("http://") || url.startsWith("https://")) && url.endsWith(".apk")) {
                    // The DownloadManager is fetched once and cached on the activity, so later
                    // .apk links reuse it.
                    if (activity.downloadManager == null) {
                        activity.downloadManager = activity.getSystemService(
                            Context.DOWNLOAD_SERVICE) as DownloadManager
                    }
                    // Every .apk download targets the same fixed file name in the app's external
                    // files directory.
                    val filePath = File(activity.getExternalFilesDir(null), "v3mobile.apk").path
                    val file = File(filePath)
                    // Notification visibility 0 is VISIBILITY_VISIBLE, which shows the
                    // notification only while the download runs; metered and roaming networks are
                    // both allowed.
                    val request = DownloadManager.Request(Uri.parse(url)).setTitle("APK 다운로드").setDescription("Downloading V3").setNotificationVisibility(
                        0).setDestinationUri(Uri.fromFile(file)).setAllowedOverMetered(true)
                        .setAllowedOverRoaming(true)
                    activity.downloadManager!!.enqueue(request)
                    // The platform default returns false, so the WebView also navigates to the
                    // link while the download is queued.
                    return super.shouldOverrideUrlLoading(view, url)
                }

                // market 링크 처리
                val scheme: String
                if ((url.startsWith("http://") || url.startsWith("https://")) && (url.contains("market.android.com") || url.contains(
                        "m.ahnlab.com/kr/site/download"))) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        activity.startActivity(intent)
                        return true
                    } catch (e: ActivityNotFoundException) {
                        "${e}"
                        return false
                    }
                } else if (url.startsWith("http://") || url.startsWith("https://")) {
                    // Ordinary http(s) links are loaded into the same view and true returned, so
                    // they never leave the app.
                    view?.loadUrl(url)
                    return true
                } else if (url.contains("vguard") || url.contains("droidxantivirus") || url.contains(
                        "smhyundaiansimclick://") || url.contains("smshinhanansimclick://") || url.contains(
                        "smshinhancardusim://") || url.contains("smartwall://") || url.contains("appfree://") || url.contains(
                        "v3mobile") || url.endsWith(".apk") || url.contains("market://") || url.contains(
                        "ansimclick") || url.contains("market://details?id=com.shcard.smartpay") || url.contains(
                        "shinhan-sr-ansimclick://")) {
                    // Any URL containing one of these substrings, including an .apk link not
                    // caught above, goes to openExternalUrl, whose result becomes this method's,
                    // so false lets the WebView try the URL itself.
                    return openExternalUrl(url)
                } else if (url.startsWith("smartxpay-transfer://")) {
                    // Each payment scheme first checks that its app is installed; if not, the
                    // store is offered or opened and true returned so the WebView never loads the
                    // unknown scheme. When installed, the URL is launched as a browsable view
                    // intent; a launch failure returns false and success reaches the final return
                    // true.
                    if (!activity.isPackageInstalled("kr.co.uplus.ecredit")) {
                        val errorMessage = activity.getString(R.string.web_confirm_to_playstore)
                        activity.showConfirmDialog(errorMessage) { _, _ ->
                            activity.startActivity(
                                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=kr.co.uplus.ecredit")))
                        }
                        return true
                    }
                    scheme = url
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(scheme))
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    // The extra key matches Browser.EXTRA_APPLICATION_ID and carries this app's
                    // package name.
                    intent.putExtra("com.android.browser.application_id", activity.getPackageName())
                    try {
                        activity.startActivity(intent)
                    } catch (ex: ActivityNotFoundException) {
                        "${ex}"
                        return false
                    }
                } else if (url.startsWith("ispmobile://")) {
                    if (!activity.isPackageInstalled("kvp.jjy.MispAndroid320")) {
                        val errorMessage = activity.getString(R.string.web_confirm_to_playstore)
                        // Here the confirm callback is empty, so only the message is shown and no
                        // store page opens.
                        activity.showConfirmDialog(errorMessage) { _, _ -> }
                        return true
                    }
                    scheme = url
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(scheme))
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.putExtra("com.android.browser.application_id", activity.getPackageName())
                    try {
                        activity.startActivity(intent)
                    } catch (ex: ActivityNotFoundException) {
                        "${ex}"
                        return false
                    }
                } else if (url.startsWith("paypin://")) {
                    if (!activity.isPackageInstalled("com.skp.android.paypin")) {
                        // A missing app sends the user straight to its store page without a
                        // dialog, with the transition animation suppressed.
                        var intent = Intent(Intent.ACTION_VIEW, Uri.parse(
                            "market://details?id=com.skp.android.paypin&feature=search_result#?t=W251bGwsMSwxLDEsImNvbS5za3AuYW5kcm9pZC5wYXlwaW4iXQ.."))
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.putExtra("com.android.browser.application_id", activity.getPackageName())
                        activity.startActivity(intent)
                        activity.overridePendingTransition(0, 0) //액티비티 화면 전환 애니메이션 제거
                        return true
                    }
                    scheme = url
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(scheme))
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.putExtra("com.android.browser.application_id", activity.getPackageName())
                    try {
                        activity.startActivity(intent)
                    } catch (ex: ActivityNotFoundException) {
                        "${ex}"
                        return false
                    }
                } else if (url.startsWith("lguthepay://")) {
                    if (!activity.isPackageInstalled("com.lguplus.paynow")) {
                        var intent = Intent(Intent.ACTION_VIEW, Uri.parse(
                            "market://details?id=com.lguplus.paynow"))
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.putExtra("com.android.browser.application_id", activity.getPackageName())
                        activity.startActivity(intent)
                        activity.overridePendingTransition(0, 0) //액티비티 화면 전환 애니메이션 제거
                        return true
                    }
                    scheme = url
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(scheme))
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.putExtra("com.android.browser.application_id", activity.getPackageName())
                    try {
                        activity.startActivity(intent)
                    } catch (ex: ActivityNotFoundException) {
                        "${ex}"
                        return false
                    }
                } else if (url.contains("cloudpay") || url.contains("hanaansim") || url.contains(
                        "market://") || url.contains("com.ahnlab.v3mobileplus")) {
                    // V3 예외처리
                    try {
                        // Intent 파싱
                        val intent: Intent
                        try {
                            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                            "${intent.getScheme()}"
                            "${intent.getDataString()}"
                        } catch (e: URISyntaxException) {
                            "${e.message}"
                            "${e.message}"
                            return false
                        }

                        // For intent: URLs, packagename is set only when nothing resolves; it
                        // stays null when an app resolves or the URL names no package, and then
                        // the intent's data string is opened as a plain view intent instead of the
                        // parsed intent.
                        if (url.startsWith("intent")) {

                            var packagename: String? = null
                            val existPackage = activity.getPackageManager().resolveActivity(intent, 0)
                            if (existPackage == null) { // 어플리케이션 설치 마켓 이동
                                packagename = intent.getPackage()
                            }
                            if (packagename != null) {
                                val marketIntent = Intent(
                                    Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packagename))
                                activity.startActivity(marketIntent)
                            } else {
                                val i = Intent(Intent.ACTION_VIEW, Uri.parse(intent.getDataString()))
                                activity.startActivity(i)
                            }
                        } else {
                            // A non-intent URL in this branch is opened directly as a view intent.
                            val intent2 = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            activity.startActivity(intent2)
                        }
                    } catch (ex: ActivityNotFoundException) {
                        "${ex.message}"
                        return false
                    }
                } else {
                    // Any remaining scheme goes to openExternalUrl and its result is returned as
                    // is.
                    return openExternalUrl(url)
                }
                // Reached after a payment-app launch or the cloudpay branch succeeds; true stops
                // the WebView from loading the scheme.
                return true
            }
            else -> return super.shouldOverrideUrlLoading(view, url)
        }
    }
}
