/*
 * Delivers the result of an activity launched for a web page's file input back to the
 * ValueCallback stored on the DSSWebView, then clears that stored callback so the next chooser
 * starts fresh. Mode 0 handles a successful result as a capture whose output went to the URI held
 * in the web view's fileUri, and uses that URI when the returned intent carries no data. Any other
 * mode collects one or several picked URIs. WebViewChromeClient sets filePathCallback and fileUri
 * before launching, so this callback depends on those fields being set first.
 */
package app.webview

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.samsung.everland.iam.view.widget.DSSWebView

class FileChooserCallback(webView: DSSWebView, type: Int) :
    ActivityResultCallback<ActivityResult> {

    private val mode: Int = type
    private val webView: DSSWebView = webView

    /**
     * Result code 0 is a cancel and -1 is success, matching Activity.RESULT_CANCELED and
     * RESULT_OK. A cancel hands null to the page so that its file input can be used again.
     */
    override fun onActivityResult(result: ActivityResult) {
        when (mode) {
            0 -> {
                val targetActivity = DSSWebView.DEFAULT_STATE
                var cameraImageUri: Uri? = null
                val wView = webView
                var fileCallback = wView.filePathCallback
                cameraImageUri = wView.fileUri

                fileCallback.toString()
                cameraImageUri.toString()

                when (result.resultCode) {
                    0 -> {
                        fileCallback?.onReceiveValue(null)
                    }
                    -1 -> {
                        if (fileCallback == null || cameraImageUri == null) {
                            return
                        }
                        val result1 = if (result.data == null) {
                            Intent()
                        } else {
                            result.data
                        }
                        // A capture that wrote to the requested output URI can return an intent
                        // without data, so the stored URI is put in its place. parseResult then
                        // yields a one-element array, because the result is -1 and the data is now
                        // non-null.
                        if (result1?.data == null) {
                            result1?.data = cameraImageUri
                        }

                        fileCallback.onReceiveValue(
                            WebChromeClient.FileChooserParams.parseResult(result.resultCode, result1)
                        )

                        wView.filePathCallback = null
                        wView.fileUri = null
                    }
                    else -> {}
                }
            }
            else -> {
                val targetActivity = DSSWebView.DEFAULT_STATE
                var fileCallback: ValueCallback<Array<Uri>>?
                val wView = webView
                when (result.resultCode) {
                    0 -> {
                        fileCallback = wView.filePathCallback
                        fileCallback?.onReceiveValue(null)
                    }
                    else -> {
                        val result1 = result.data
                        if (result1 == null) {
                            wView.filePathCallback?.onReceiveValue(null)
                            return
                        }

                        val wValue1 = ArrayList<Uri>()
                        val clipData = result1.data
                        val clipData1 = result1.clipData

                        // A single-selection data URI wins over clip data. For example, a
                        // three-item multi-select with no data URI goes through the loop and
                        // yields an array of three URIs.
                        if (clipData != null) {
                            wValue1.add(clipData)
                        } else if (clipData1 != null) {
                            val size = clipData1.itemCount
                            for (index in 0 until size) {
                                val clip = clipData1.getItemAt(index)
                                wValue1.add(clip.uri)
                            }
                        }
                        if (wValue1.size > 0) {
                            val wValue3 = wValue1.toTypedArray()
                            fileCallback = wView.filePathCallback
                            fileCallback!!.onReceiveValue(wValue3)
                        }
                        wView.filePathCallback = null
                    }
                }
            }
        }
    }
}
