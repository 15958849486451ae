/*
 * Keeps one progress dialog per screen, made lazily. showProgress creates it on first use and
 * reuses it afterwards, hideProgress dismisses it, and onDestroy dismisses it before the window
 * goes away.
 */
package base

import android.app.Dialog
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import app.webview.WebViewHelper

/**
 * Base of the web-view app's screens: the progress indicator that a running request shows, and
 * whether the screen is already gone when an answer comes back.
 */
open class BaseActivity : AppCompatActivity() {
    var activityHelper: WebViewHelper? = null
    private var progress: Dialog? = null

    val isActivityDestroyed: Boolean
        get() = isFinishing || isDestroyed

    fun showProgress() {
        // Showing a dialog on a finishing or destroyed activity fails with a window error, so the
        // call is dropped.
        if (isActivityDestroyed) return
        if (progress == null) {
            progress = Dialog(this).apply {
                setContentView(ProgressBar(context))
                setCancelable(false)
            }
        }
        progress!!.show()
    }

    fun isProgressShowing(): Boolean = progress?.isShowing == true

    fun hideProgress() {
        progress?.dismiss()
    }

    override fun onDestroy() {
        hideProgress()
        super.onDestroy()
    }
}
