/*
 * A one-shot layout listener: in mode 0, it stores the DSSWebView target's parent, which must be a
 * RelativeLayout, as popupContainer, then unregisters itself; other modes do nothing.
 */
package app.webview

import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import com.samsung.everland.iam.view.widget.DSSWebView

class GlobalLayoutListener(private val mode: Int, private val target: Any
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        when (mode) {
            0 -> {
                val webView = target as DSSWebView
                webView.popupContainer = webView.parent as RelativeLayout
                webView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    }

}
