/*
 * Handles WebView chrome events for a DSSWebView, and the constructor's type chooses between two
 * behaviours in each override. It opens and closes popup windows through the DSSWebView, retitles
 * popup headers for known hosts, and drives the host activity's start-up steps from page progress.
 * It also turns a page's file input into a camera capture or a media picker launch. For file input
 * it stores the page's callback on the DSSWebView, and for captures the output URI as well, where
 * FileChooserCallback later reads and clears them. Most overrides branch on mode 0, but progress
 * and file chooser handling branch on mode 1.
 */
package app.webview

import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Message
import android.provider.MediaStore
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.TextView
import androidx.core.content.FileProvider
import app.iam.ui.InsecureProtocolDialog
import app.support2.IntentUtils
import app.support2.PermissionUtils
import com.samsung.everland.iam.view.widget.DSSWebView
import java.io.File

class WebViewChromeClient(
    webView: DSSWebView,
    type: Int
) : WebChromeClient() {

    private val mode: Int = type
    private val webView: DSSWebView = webView

    /**
     * Both branches unregister the popup from the DSSWebView before destroying it, so the web view
     * no longer tracks a destroyed window.
     */
    override fun onCloseWindow(view: WebView?) {
        when (mode) {
            0 -> {
                super.onCloseWindow(view)
                webView.TAG
                view.toString()
                webView.removePopupWindow(view)
                view?.destroy()
            }

            else -> {
                super.onCloseWindow(view)
                webView.TAG
                view.toString()
                webView.removePopupWindow(view)
                view?.destroy()
            }
        }
    }

    /**
     * Returning true marks each console message as handled, so WebView does not log it itself.
     */
    override fun onConsoleMessage(message: ConsoleMessage): Boolean {
        when (mode) {
            0 -> {
                webView.TAG
                message.message()
                return true
            }
            else -> {
                webView.TAG
                message.message()
                return true
            }
        }
    }

    /**
     * The popup is created and passed through the WebViewTransport before sendToTarget, which
     * attaches it to the page's new-window request. Returning true tells WebView that a window was
     * supplied.
     */
    override fun onCreateWindow(
        view: WebView,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message
    ): Boolean {
        when (mode) {
            0 -> {
                webView.TAG
                view.url
                val newWebView = webView.createPopupWindow(view)
                (resultMsg.obj as WebView.WebViewTransport).setWebView(newWebView)
                resultMsg.sendToTarget()
                return true
            }

            else -> {
                webView.TAG
                view.url
                resultMsg.toString()
                val newWebView = webView.createPopupWindow(view)
                // Unlike mode 0, this branch applies the parent's settings and allows cookies,
                // including third-party ones, for the popup. It also gives the popup its own
                // clients before handing it over.
                val settings = newWebView.settings

                webView.configureSettings(settings)
                CookieManager.getInstance().apply {
                    this.setAcceptCookie(true)
                    this.setAcceptThirdPartyCookies(newWebView, true)
                }

                newWebView.webViewClient = webView.getPopupWebViewClient()
                newWebView.webChromeClient = webView.getPopupWebChromeClient()

                (resultMsg.obj as WebView.WebViewTransport).setWebView(newWebView)
                resultMsg.sendToTarget()
                return true
            }
        }
    }

    override fun onPermissionRequest(request: PermissionRequest) {
        when (mode) {
            0 -> {
                webView.TAG
                request.toString()
            }

            else -> {
                // The default implementation denies the request.
                super.onPermissionRequest(request)
                webView.TAG
                request.toString()
            }
        }
    }

    override fun onProgressChanged(
        view: WebView?,
        progress: Int
    ) {
        when (mode) {
            1 -> {
                webView.TAG
                super.onProgressChanged(view, progress)
                // Without a listener there is no activity to drive. A listener that is present
                // must be an InsecureProtocolDialog for the cast below to work.
                val listener = webView.listener ?: return
                with(listener as InsecureProtocolDialog) {
                    // The start-up steps run once. After the first load reaches 100 the activity
                    // is marked initialized, and every later progress event returns here.
                    if (activity.isInitialized) return
                    // At 100 the pending alarm talk and push messages are sent, then the
                    // permission flow starts if it is needed. Below 100 the progress indicator
                    // shows only when no permission flow is needed.
                    if (progress == 100) {
                        activity.isInitialized = true
                        activity.sendPendingAlarmTalk()
                        activity.sendPendingPush()
                        if (activity.needsPermissionFlow()) {
                            activity.startPermissionFlow()
                        }
                    } else if (!activity.needsPermissionFlow()) {
                        activity.showProgress()
                    }
                }
            }

            else -> super.onProgressChanged(view, progress)
        }
    }

    override fun onReceivedTitle(
        view: WebView?,
        title: String?
    ) {
        when (mode) {
            0 -> {
                super.onReceivedTitle(view, title)
                webView.TAG
                view?.url

                // Only popups with a header text view are retitled. A page whose host contains one
                // of the listed substrings gets the matching fixed title. Any other host, a null
                // URL or a parse exception leaves the page's own title.
                val textView: TextView? = webView.getCurrentPopupTextView()
                var newTitle: String? = null
                val url = view?.url
                if (textView != null) {
                    if (url != null) {
                        try {
                            val uri = Uri.parse(url)
                            if (uri != null && uri.host != null) {
                                val host = uri.host!!
                                newTitle = when {
                                    host.contains("kakao.com") -> "카카오 로그인"
                                    host.contains("checkplus.co.kr") -> "휴대폰 본인인증"
                                    host.contains("vno.co.kr") || host.contains("siren24.com") -> "아이핀 본인인증"
                                    else -> null
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Example: a popup on a host that contains none of the substrings keeps
                    // newTitle null, so the header shows the title WebView reported.
                    textView.text = newTitle ?: title
                }
            }

            else -> {
                super.onReceivedTitle(view, title)
                webView.TAG
                view?.url
                Uri.parse(view?.url)?.let { uri ->
                    webView.TAG
                    uri.host
                }
            }
        }
    }

    override fun onShowFileChooser(
        view: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams
    ): Boolean {
        when (mode) {
            1 -> {
                webView.TAG
                fileChooserParams.isCaptureEnabled
                // Reads the first accept type, or null if the array is empty.
                fileChooserParams.acceptTypes?.firstOrNull()
                filePathCallback.toString()

                // Any accept type that mentions jpg, such as image/jpg, makes the capture file
                // name end in .jpg, and otherwise in .png. The MediaStore row is typed image/jpg
                // either way.
                val isJpg = fileChooserParams.acceptTypes?.any { it.contains("jpg") } ?: false

                // Capture is used only when the page asks for it and the camera permission is
                // already granted. Otherwise the code falls through to the pickers below.
                if (fileChooserParams.isCaptureEnabled &&
                    PermissionUtils.hasPermission(webView.context, "android.permission.CAMERA")
                ) {
                    val intent = Intent("android.media.action.IMAGE_CAPTURE")
                    // The name is the current time in milliseconds plus the extension. A call at
                    // 123456 ms with a jpg accept type yields 123456.jpg.
                    val fileName = "${System.currentTimeMillis()}${if (isJpg) ".jpg" else ".png"}"
                    // Android 10+ stores the capture through MediaStore, older versions through the FileProvider
                    val uri: Uri? = if (Build.VERSION.SDK_INT >= 29) {
                        val values = ContentValues()
                        // The row is placed under DCIM/DSS in external images, and insert returns
                        // its content URI, or null if the insert fails.
                        values.put("relative_path", "DCIM/DSS")
                        values.put("_display_name", fileName)
                        values.put("mime_type", "image/jpg")
                        webView.context.contentResolver
                            .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                    } else {
                        val context = webView.context
                        val file = File(
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                            fileName
                        )
                        // The authority is the package name plus .provider, which must match a
                        // FileProvider the app declares for this call to succeed.
                        FileProvider.getUriForFile(context, context.packageName + ".provider", file)
                    }
                    PermissionUtils.hasPermission(webView.context, "android.permission.WRITE_EXTERNAL_STORAGE")
                    uri.toString()
                    // The URI goes in the capture output extra so the camera writes there. It is
                    // also stored on the DSSWebView with the callback, so FileChooserCallback can
                    // fall back to it when the result has no data.
                    intent.putExtra("output", uri)
                    webView.popupResultLauncher!!.launch(intent)
                    webView.fileUri = uri
                    webView.filePathCallback = filePathCallback
                    // Returning true tells WebView that the page's callback will be invoked later.
                    return true
                }

                var intent: Intent? = null
                val acceptTypes = fileChooserParams.acceptTypes
                if (acceptTypes != null && acceptTypes.isNotEmpty()) {
                    fileChooserParams.mode
                    // The first accept type matching an image or video extension or MIME type, or a
                    // blank type, picks the intent; other types leave intent null and the chooser is declined.
                    for (acceptType in acceptTypes) {
                        fileChooserParams.mode
                        if (acceptType.contains(".jpg") || acceptType.contains(".jpeg") ||
                            acceptType.contains(".gif") || acceptType.contains(".png") ||
                            acceptType.contains(".bmp") || acceptType.contains(".image") ||
                            acceptType.startsWith("image/") || acceptType.isBlank()
                        ) {
                            // Mode 1 is FileChooserParams.MODE_OPEN_MULTIPLE, so multiple
                            // selection is allowed only when the input accepts several files.
                            intent = IntentUtils.createImagePickerIntent(webView.context, fileChooserParams.mode == 1)
                            webView.filePathCallback = filePathCallback
                            break
                        }
                        if (acceptType.contains(".f4v") || acceptType.contains(".mp4") ||
                            acceptType.contains(".flv") || acceptType.contains(".wmv") ||
                            acceptType.contains(".avi") || acceptType.contains(".video") ||
                            acceptType.startsWith("video/")
                        ) {
                            val allowMultiple = fileChooserParams.mode == 1
                            // Video types open a pick activity over the external video collection,
                            // and multiple selection follows the same mode test.
                            intent = Intent("android.intent.action.PICK")
                            intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", allowMultiple)
                            intent.setDataAndType(
                                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                "vnd.android.cursor.dir/video"
                            )
                            webView.filePathCallback = filePathCallback
                            break
                        }
                    }
                } else {
                    // When there are no accept types at all, the image picker is the default.
                    intent = IntentUtils.createImagePickerIntent(webView.context, fileChooserParams.mode == 1)
                    webView.filePathCallback = filePathCallback
                }

                // Example: accept types of only .pdf match neither group, so intent stays null, no
                // callback is stored and false is returned. WebView then treats the chooser as not
                // handled.
                if (intent != null) {
                    webView.fileResultLauncher!!.launch(intent)
                    return true
                }
                return false
            }

            else -> return super.onShowFileChooser(view, filePathCallback, fileChooserParams)
        }
    }
}
