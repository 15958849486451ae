/*
 * Routes the WebView's browser-chrome callbacks for a WebActivity, with custom handling in mode 0
 * and mostly default WebChromeClient behaviour in mode 1. Pop-up windows from either mode open in
 * a new dialog web view with cookies accepted, and window closes in mode 1 tear down the topmost
 * dialog. In the main view, JavaScript alerts and confirms become CommonDialogs that settle their
 * JsResult. File inputs open a camera-or-gallery chooser, and the page's callback is stored on the
 * activity to be answered later. Full-screen video swaps the web view for a custom view on the
 * window's decor view.
 */
package com.samsung.everland.iam.view.common

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Message
import android.os.Parcelable
import android.provider.MediaStore
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.core.content.FileProvider
import com.samsung.everland.iam.R
import java.io.File

/**
 * mode 0 serves the main web view, mode 1 the web views opened in dialogs.
 */
class WebViewChromeClient(private val activity: WebActivity, private val mode: Int) :
    WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        when (mode) {
            0 -> {
                super.onProgressChanged(view, newProgress)

                // The first time progress reaches 100, the spinner is hidden and the login cookie
                // checked; pendingFlag then stays true, so later loads that reach 100 skip both
                // until the flag is cleared.
                if (newProgress == 100) {
                    if (!activity.pendingFlag) {
                        activity.hideProgress()
                        val cookie = CookieManager.getInstance().getCookie("https://www.themepark.example")
                        // A null cookie string, or one without "accessTokenIam" matched
                        // case-sensitively, gives false.
                        activity.wasLoggedIn = cookie?.contains("accessTokenIam", false) == true
                    }
                    activity.pendingFlag = true
                }
            }
            else -> super.onProgressChanged(view, newProgress)
        }
    }

    override fun onCreateWindow(
        view: WebView,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message
    ): Boolean {
        when (mode) {
            0 -> {
                // Each pop-up gets its own dialog web view; third-party cookies are a per-WebView
                // setting, so they are enabled on every new view.
                val webView = activity.openWebDialog(activity, view)
                val settings = webView.settings
                activity.applyWebSettings(activity, settings)
                val cookieManager = CookieManager.getInstance()
                cookieManager.setAcceptCookie(true)
                cookieManager.setAcceptThirdPartyCookies(webView, true)
                // Handing the new view to the transport and sending the message completes the
                // window creation, and returning true tells WebView a window was made.
                val transport = resultMsg.obj as WebView.WebViewTransport
                transport.webView = webView
                resultMsg.sendToTarget()
                return true
            }
            else -> {
                val webView = activity.openWebDialog(activity, view)
                val settings = webView.settings
                activity.applyWebSettings(activity, settings)
                val cookieManager = CookieManager.getInstance()
                cookieManager.setAcceptCookie(true)
                cookieManager.setAcceptThirdPartyCookies(webView, true)
                val transport = resultMsg.obj as WebView.WebViewTransport
                transport.webView = webView
                resultMsg.sendToTarget()
                return true
            }
        }
    }

    override fun onCloseWindow(window: WebView) {
        when (mode) {
            1 -> try {
                // The window argument is never compared; the last dialog in activity.dialogs is
                // taken to be the closing one.
                val webDialog: Dialog? =
                    if (activity.dialogs != null && activity.dialogs!!.isNotEmpty()) activity.dialogs!!
                        .last() else null
                if (webDialog != null) {
                    webDialog.dismiss()
                    val webView =
                        webDialog.findViewById<WebView>(R.id.web)
                    webView?.destroy()
                    if (activity.dialogs != null) {
                        // Removing it from the list keeps later lookups, such as the Facebook
                        // result delivery, from targeting a destroyed view.
                        activity.dialogs!!.remove(webDialog)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            else -> super.onCloseWindow(window)
        }
    }

    override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
        when (mode) {
            0 -> {
                // A finishing activity cannot show a dialog, so the result is cancelled at once
                // and the page's alert call returns.
                if (activity.isFinishing) {
                    result.cancel()
                } else {
                    val dialog = CommonDialog(activity, JsDialogButtonListener(activity, result, 0))
                    // Any dismissal cancels the JsResult through this listener; returning true
                    // means WebView shows no dialog of its own.
                    dialog.setOnDismissListener(JsDialogDismissListener(activity, result))
                    dialog.mode = 101
                    dialog.message = message
                    dialog.positiveText = activity.getString(R.string.common_ok)
                    dialog.negativeText = activity.getString(R.string.common_cancel)

                    dialog.show()
                }
                return true
            }
            else -> return super.onJsAlert(view, url, message, result)
        }
    }

    override fun onJsConfirm(
        view: WebView,
        url: String,
        message: String,
        result: JsResult
    ): Boolean {
        when (mode) {
            0 -> {
                if (activity.isFinishing) {
                    result.cancel()
                } else {
                    // The third argument, 1 here and 0 for alerts, tells the shared button
                    // listener which kind of JavaScript dialog it settles.
                    val dialog = CommonDialog(activity, JsDialogButtonListener(activity, result, 1))
                    dialog.setOnDismissListener(JsDialogDismissListener(activity, result))
                    dialog.mode = 102
                    dialog.message = message
                    dialog.positiveText = activity.getString(R.string.common_ok)
                    dialog.negativeText = activity.getString(R.string.common_cancel)
                    dialog.show()
                }
                return true
            }
            else -> return super.onJsConfirm(view, url, message, result)
        }
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        when (mode) {
            // Returning true marks console messages from dialog views as handled, so they go no
            // further.
            1 -> {
                return true
            }
            else -> return super.onConsoleMessage(consoleMessage)
        }
    }

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        when (mode) {
            0 -> {
                // An older request still waiting is answered with null first, so no callback is
                // left unanswered when it is replaced.
                if (activity.filePathCallback != null) {
                    activity.filePathCallback!!.onReceiveValue(null)
                    activity.filePathCallback = null
                }

                // save the callback for further use
                activity.filePathCallback = filePathCallback

                // create file for camera
                val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // Each capture gets a fresh name from the current milliseconds, in the app's
                // private files directory.
                val path = activity.filesDir.path + File.separator + "IMG_" + System.currentTimeMillis() + ".jpg"
                val cameraImageFile = File(path)
                // The authority, package name plus ".provider", must match a FileProvider
                // configured for the app, or getUriForFile throws; the URI is kept so the result
                // handler can fall back to it.
                activity.cameraImageUri = FileProvider.getUriForFile(
                    activity,
                    activity.applicationContext.packageName + ".provider",
                    cameraImageFile
                )
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, activity.cameraImageUri)

                // create intent for file chooser
                val photoIntent = Intent(Intent.ACTION_PICK)
                photoIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "vnd.android.cursor.dir/image")

                // create chooser
                val title = activity.getString(R.string.choose_take_picture)
                val chooserIntent = Intent.createChooser(photoIntent, title)

                // add the camera intent to the chooser
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(cameraIntent))
                activity.genericLauncher.launch(chooserIntent)
                // Returning true commits this client to answering filePathCallback later, through
                // the launcher's result.
                return true
            }
            else -> return super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
        }
    }

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        when (mode) {
            0 -> {
                // Only one custom view is shown at a time; a second request is turned down at once
                // by reporting it hidden.
                if (activity.customView != null) {
                    callback?.onCustomViewHidden()
                    return
                }
                activity.customView = view
                activity.customViewCallback = callback

                (activity.window.decorView as FrameLayout).addView(activity.customView, FrameLayout.LayoutParams(-1, -1))
                activity.webView.visibility = View.GONE
            }
            else -> super.onShowCustomView(view, callback)
        }
    }

    override fun onHideCustomView() {
        when (mode) {
            0 -> {
                val decorView = activity.window.decorView as FrameLayout
                val customView = activity.customView
                if (customView != null) {
                    decorView.removeView(customView)
                }
                // Clearing the field lets the next onShowCustomView be accepted; the callback is
                // told only after the web view is visible again.
                activity.customView = null
                activity.webView.visibility = View.VISIBLE
                activity.customViewCallback?.onCustomViewHidden()
            }
            else -> super.onHideCustomView()
        }
    }
}
