/*
 * Keeps every page navigation inside the same WebView and reports render process loss to the owner
 * through a callback carrying an error code. Both navigation overloads end in the String version,
 * and the render-gone path maps the crash detail to a WebViewError before invoking the handler.
 */
package com.zenvitec.buzzad.benefit.feed.web

import android.os.Build
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zenvitec.lib.BuzzLog

class BuzzBenefitHubWebViewClient(private val onRenderProcessGoneHandler: (result: Int?) -> Unit) : WebViewClient() {
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?,
    ): Boolean = shouldOverrideUrlLoading(view, request?.url?.toString())

    /**
     * Loads each non-null URL in this same view and returns true to cancel the original
     * navigation; a null view or URL returns false so the WebView proceeds on its own.
     */
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        url: String?,
    ): Boolean {
        if (view == null) {
            return false
        }
        if (url == null) {
            return false
        }

        view.loadUrl(url)
        return true
    }

    override fun onRenderProcessGone(
        view: WebView?,
        detail: RenderProcessGoneDetail?,
    ): Boolean {
        // rendererPriorityAtExit and didCrash exist only from API 26, so older devices and a null
        // detail fall back to the generic RENDER_PROCESS_GONE (2002).
        val webViewError =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                detail?.let {
                    val rendererPriority =
                        when (it.rendererPriorityAtExit()) {
                            WebView.RENDERER_PRIORITY_BOUND -> "RENDERER_PRIORITY_BOUND"

                            WebView.RENDERER_PRIORITY_IMPORTANT -> "RENDERER_PRIORITY_IMPORTANT"

                            WebView.RENDERER_PRIORITY_WAIVED -> "RENDERER_PRIORITY_WAIVED"

                            else -> "UNKNOWN"
                        }
                    BuzzLog.e(
                        "BenefitHubWebViewClient",
                        "WebView render process gone. didCrash=${it.didCrash()}, $rendererPriority(${it.rendererPriorityAtExit()})\n$it",
                    )
                    // A crash gives 2000; otherwise the system reclaimed the renderer, giving
                    // 2001.
                    if (it.didCrash()) {
                        WebViewError.RENDER_PROCESS_CRASH // WebView render process crashed.
                    } else {
                        WebViewError.RENDER_PROCESS_KILLED_BY_SYSTEM // WebView render process killed by system.
                    }
                } ?: WebViewError.RENDER_PROCESS_GONE
            } else {
                BuzzLog.e("BenefitHubWebViewClient", "WebView render process gone. $detail")
                WebViewError.RENDER_PROCESS_GONE // WebView render process gone.
            }

        onRenderProcessGoneHandler(webViewError.errorCode)
        // Returning true reports the loss as handled, so the app process is not terminated along
        // with the renderer.
        return true
    }

    companion object
}
