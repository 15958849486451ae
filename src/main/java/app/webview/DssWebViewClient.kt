/*
 * Handles navigation and load-failure callbacks for a DSSWebView, split on the mode value given at
 * construction: any nonzero mode takes the fuller branch and zero takes a reduced one. Main-frame
 * errors either stop loading and ask the view's listener, cast to InsecureProtocolDialog, to show
 * an insecure-protocol message, or load a bundled asset error page and hide the host activity's
 * progress indicator through that listener. Intent URIs and store listing URLs are handed to other
 * apps instead of the WebView, with parseBrowsableIntent narrowing each parsed intent before
 * launch.
 */
package app.webview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.text.TextUtils
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.iam.ui.InsecureProtocolDialog
import app.support2.IntentUtils
import app.support2.PrefsHolder
import com.samsung.everland.iam.view.widget.DSSWebView
import org.json.JSONObject
import java.net.URISyntaxException
import java.util.Locale
import java.util.Objects

/**
 * Keeps the wrapping DSSWebView for its listener, context, loadUrl, evaluateJavascript and
 * closePopup calls, while each callback still receives the plain WebView; every override tests
 * mode first.
 */
open class DssWebViewClient(private val webView: DSSWebView, private val mode: Int) : WebViewClient() {
    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        if (mode != 0) {
            val tag = webView.TAG
            favicon.toString()
        } else {
            val tag = webView.TAG
        }
        super.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView, url: String) {
        if (mode != 0) {
            val tag = webView.TAG
            super.onPageFinished(view, url)
            // Flushing after each finished page writes cookies set during the load to persistent
            // storage, in both modes.
            CookieManager.getInstance().flush()
        } else {
            val tag = webView.TAG
            super.onPageFinished(view, url)
            CookieManager.getInstance().flush()
        }
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        if (mode != 0) {
            val tag = webView.TAG
            Objects.toString(request.url)
            Objects.toString(error.description)
            request.isForMainFrame.toString()
            // Only main-frame failures get custom handling; subresource failures such as images or
            // scripts fall through to the default WebViewClient behavior.
            if (request.isForMainFrame) {
                // A cleartext load blocked by the platform stops the page and leaves the message
                // to the listener; no error page is loaded in this case.
                if (error.description.contains("ERR_CLEARTEXT_NOT_PERMITTED")) {
                    view.stopLoading()
                    val listener = webView.listener
                    if (listener != null) {
                        (listener as InsecureProtocolDialog).showInsecureProtocolError()
                    }
                } else {
                    // Any other main-frame error shows the default bundled page; unlike
                    // onReceivedHttpError, no English variant is chosen here.
                    webView.loadUrl("file:///android_asset/error.html")
                    val listener = webView.listener
                    if (listener != null) {
                        // A non-null listener must be an InsecureProtocolDialog, since any other
                        // type makes this cast throw ClassCastException.
                        val activity = (listener as InsecureProtocolDialog).activity
                        if (activity.isProgressShowing()) {
                            activity.hideProgress()
                        }
                    }
                }
            } else {
                super.onReceivedError(view, request, error)
            }
        } else {
            val tag = webView.TAG
            Objects.toString(request.url)
            Objects.toString(error.description)
            request.isForMainFrame.toString()
            // With mode zero, only the cleartext case is acted on; other main-frame errors keep
            // whatever the WebView shows, with no error page.
            if (request.isForMainFrame) {
                if (error.description.contains("ERR_CLEARTEXT_NOT_PERMITTED")) {
                    view.stopLoading()
                    val listener = webView.listener
                    if (listener != null) {
                        (listener as InsecureProtocolDialog).showInsecureProtocolError()
                    }
                }
            } else {
                super.onReceivedError(view, request, error)
            }
        }
    }

    override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
        if (mode != 0) {
            val tag = webView.TAG
            request.url.toString()
            errorResponse.reasonPhrase
            super.onReceivedHttpError(view, request, errorResponse)
            if (request.isForMainFrame) {
                // Throws if PrefsHolder was never given preferences, so this path needs app
                // startup to have stored them first.
                val prefs = PrefsHolder.prefs ?: throw RuntimeException("Prefs not initialized")

                val langCode = prefs.getString("APP_SETTING_LANGCODE", null)
                val locale: String
                // An empty or absent setting falls back to IntentUtils.getLocaleLanguage(); a
                // stored code becomes "en" only when it equals "en", and any other value, e.g.
                // "ja", becomes "ko".
                locale = if (TextUtils.isEmpty(langCode)) {
                    IntentUtils.getLocaleLanguage()
                } else {
                    val enLocale = Locale.ENGLISH
                    (if (enLocale.language == langCode) Locale(enLocale.language) else Locale(Locale.KOREAN.getLanguage())).getLanguage()
                }

                // So a stored "en" loads error_en.html, a stored "ko" or "ja" loads error.html,
                // and an empty setting depends on the code IntentUtils returns.
                if (Locale.ENGLISH.language == locale) {
                    webView.loadUrl("file:///android_asset/error_en.html")
                } else {
                    webView.loadUrl("file:///android_asset/error.html")
                }
                val listener = webView.listener
                if (listener != null) {
                    val activity = (listener as InsecureProtocolDialog).activity
                    if (activity.isProgressShowing()) {
                        activity.hideProgress()
                    }
                }
            }
        } else {
            val tag = webView.TAG
            request.url.toString()
            errorResponse.reasonPhrase
            super.onReceivedHttpError(view, request, errorResponse)
        }
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
        if (mode != 0) {
            val tag = webView.TAG
            handler.toString()
            error.toString()
            // With a nonzero mode, any SSL error replaces the page with the bundled error page and
            // hides progress, as in onReceivedError.
            webView.loadUrl("file:///android_asset/error.html")
            val listener = webView.listener
            if (listener != null) {
                val activity = (listener as InsecureProtocolDialog).activity
                if (activity.isProgressShowing()) {
                    activity.hideProgress()
                }
            }
        } else {
            val tag = webView.TAG
            handler.toString()
            error.toString()
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // Returning true consumes the URL so the WebView does not load it; false lets the WebView
        // load it normally.
        var handled = false
        if (mode != 0) {
            val tag = webView.TAG
            request.url.toString()
            request.isRedirect.toString()

            val url = request.url.toString()
            val scheme = request.url.scheme

            // With a nonzero mode, any intent-scheme URI is parsed into a restricted Intent; a
            // malformed URI leaves handled false, so the WebView tries to load it itself.
            if ("intent" == scheme) {
                request.url.toString()

                val uriString = request.url.toString()

                try {
                    val intent = parseBrowsableIntent(uriString)

                    //카카오톡 예외 처리
                    if (intent.action != null && intent.action!!.startsWith("com.kakao.talk.intent.action")) {
                        // Intents whose action starts with the checked prefix launch only if some
                        // activity resolves them; otherwise the browser_fallback_url extra, when
                        // present, is opened from the page.
                        if (intent.resolveActivity(webView.context.packageManager) != null) {
                            webView.context.startActivity(intent)

                            intent.getPackage()

                            handled = true
                        } else {
                            // If neither an app nor a fallback URL exists, handled stays false and
                            // the WebView receives the original URI.
                            val callbackUrl = intent.getStringExtra("browser_fallback_url")
                            if (callbackUrl != null) {
                                // JSONObject.quote turns the URL into a quoted, escaped JavaScript
                                // string literal, so quotes or backslashes in it cannot end the
                                // window.open argument early.
                                webView.evaluateJavascript("window.open(${JSONObject.quote(callbackUrl)})", null)
                                handled = true
                            }
                        }
                    } else if (uriString.startsWith("intent://")) {
                        try {
                            webView.context.startActivity(intent)
                        } catch (e: URISyntaxException) {
                        } catch (e: ActivityNotFoundException) {
                            val pkg = intent.getPackage()
                            if (pkg != null && pkg != "") {
                                val uri = Uri.parse("market://details?id=$pkg")
                                try {
                                    webView.context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                                } catch (e: ActivityNotFoundException) {
                                }
                            }
                        }
                        // An intent-scheme URI without the // form that also lacks the checked
                        // action prefix stays unhandled and goes to the WebView.
                        handled = true
                    }
                } catch (e: URISyntaxException) {
                    e.toString()
                    handled = false
                }
            } else if (url.startsWith("https://play.google.com/store/apps/details?id=") || url.startsWith("market://details?id=")) {
                val uri = Uri.parse(url)
                val id = uri.getQueryParameter("id")
                if (id != null && id != "") {
                    val uri2 = Uri.parse("market://details?id=$id")
                    try {
                        webView.context.startActivity(Intent(Intent.ACTION_VIEW, uri2))
                    } catch (e: ActivityNotFoundException) {
                    }
                }
                handled = true
            }
        } else {
            val tag = webView.TAG
            request.url.toString()
            val url = request.url.toString()

            if (url.startsWith("https://play.google.com/store/apps/details?id=") || url.startsWith("market://details?id=")) {
                val uri = Uri.parse(request.url.toString())
                val id = uri.getQueryParameter("id")
                if (id != null && id != "") {
                    val uri2 = Uri.parse("market://details?id=$id")
                    try {
                        webView.context.startActivity(Intent(Intent.ACTION_VIEW, uri2))
                    } catch (e: ActivityNotFoundException) {
                    }
                }
                handled = true
            } else if (url.startsWith("intent://")) {
                var intent: Intent? = null
                try {
                    intent = parseBrowsableIntent(request.url.toString())
                    if (intent != null) {
                        webView.context.startActivity(intent)
                    }
                } catch (e: URISyntaxException) {
                } catch (e: ActivityNotFoundException) {
                    // intent is non-null here, because ActivityNotFoundException can only come
                    // from startActivity, which runs after parsing succeeded.
                    val pkg = intent!!.getPackage()
                    if (pkg != null && pkg != "") {
                        val uri = Uri.parse("market://details?id=$pkg")
                        try {
                            webView.context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                        } catch (e: ActivityNotFoundException) {
                        }
                    }
                }
                handled = true
            } else if (request.isRedirect) {
                // Only redirects whose path contains either of the two callback paths below go to
                // closePopup with the full URL; other redirects load normally.
                val path1 = request.url.path
                val path2 = request.url.path
                val iscontains1 = path1 != null && path1.contains("/member/sns/kakao")
                val iscontains2 = path2 != null && path2.contains("/mypage/sns/kakao")

                if (iscontains1 || iscontains2) {
                    val resultUrl = request.url.toString()
                    webView.closePopup(resultUrl)
                    handled = true
                }
            }
        }

        return handled
    }

    /**
     * Parses an intent URI and limits what it can reach: BROWSABLE is added, the explicit
     * component and selector are cleared, and all four URI-grant flags are masked off. A malformed
     * URI throws URISyntaxException, which both callers catch.
     */
    private fun parseBrowsableIntent(uri: String): Intent {
        val intent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.component = null
        intent.selector = null
        // The OR builds one mask of the grant flags and inv() flips it, so the AND keeps every
        // other flag; e.g. flags 0x10000001 keep only 0x10000000.
        intent.flags = intent.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                Intent.FLAG_GRANT_PREFIX_URI_PERMISSION).inv()
        return intent
    }
}
