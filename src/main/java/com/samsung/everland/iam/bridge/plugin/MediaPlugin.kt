/*
 * Gives a page in a WebView access to image actions: picking images, downloading an image into
 * DCIM/DSS, saving or sharing image bytes, and sharing an image to a story through another app.
 * Some methods return a JSON string at once, while others report later by passing a response
 * object to loadUrl with a callback string the page supplied. The two activity-result launchers
 * are registered while the plugin is being constructed, so the AndroidX rule that registration
 * must happen before the host is started applies here. Each caller stores its callback in a shared
 * field before launching, and the result handler reports to whatever callback is stored when the
 * result arrives. Each download registers its own receiver, which removes itself once its download
 * finishes.
 */
package com.samsung.everland.iam.bridge.plugin

import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import com.google.gson.Gson
import com.samsung.everland.iam.bridge.vo.BaseRes
import com.samsung.everland.iam.bridge.vo.ImageListRes
import app.support2.AppConstants
import app.support2.IntentUtils
import app.support2.ShareImages
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class MediaPlugin(webView: WebView) : BasePlugin(webView) {
    private val NAME = "MediaPlugin"

    /**
     * Holds the most recent enqueue; each downloadImage call's receiver compares against the id
     * that call enqueued.
     */
    var downloadId: Long = -1L

    /**
     * Set by callImagePicker just before launching and read by the picker's result handler; it is
     * never cleared, so it keeps the last caller's callback.
     */
    var requestImagePickerLauncherCallback: String? = null
    /**
     * Turns the picker result into a list of file paths; a cancelled result or a missing result
     * Intent reports code 500 with a null list.
     */
    var requestImagePickerLauncher = context.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { data ->
        if (data.resultCode == Activity.RESULT_CANCELED) {
            requestImagePickerLauncherCallback?.let { url ->
                loadUrl(url, ImageListRes(500, "fail", null))
            }
            return@registerForActivityResult
        }

        val intent = data.data
        if (intent == null) {
            requestImagePickerLauncherCallback?.let { url ->
                loadUrl(url, ImageListRes(500, "fail", null))
            }
            return@registerForActivityResult
        }

        var outputFileList: MutableList<String> = mutableListOf()
        // A single data Uri takes precedence over clipData; if neither is set, the list stays
        // empty and the page still gets 200 with an empty list.
        if (intent.data != null) {
            with(intent.data!!) {
                outputFileList.add(ShareImages.toPath(ShareImages.uriToFile(context, this)))
            }
        } else if (intent.clipData != null) {
            with(intent.clipData!!) {
                // For three selected images itemCount is 3 and i runs 0, 1, 2, adding three paths
                // in item order.
                for (i in 0 until itemCount) {
                    val uri: Uri = (intent.clipData!!).getItemAt(i).uri
                    outputFileList.add(ShareImages.toPath(ShareImages.uriToFile(context, uri)))
                }
            }
        }

        requestImagePickerLauncherCallback?.let { url ->
            loadUrl(url, ImageListRes(200, "success", outputFileList))
        }
    }


    /**
     * Set only when shareInstagramStory actually launches the share intent, and read by that
     * launcher's result handler.
     */
    var requestShareInstgramStoryCallback: String? = null
    /**
     * Any result code other than RESULT_CANCELED counts as success, including custom codes.
     */
    var requestShareInstgramStoryLauncher =
        context.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_CANCELED) {
                requestShareInstgramStoryCallback?.let { url ->
                    loadUrl(url, ImageListRes(500, "fail", null))
                }
            } else {
                requestShareInstgramStoryCallback?.let { url ->
                    loadUrl(url, BaseRes(200, "success"))
                }
            }
        }

    private fun coroutinescope(io: Any): Any {
        TODO("Not yet implemented")
    }

    /**
     * The name is resolved against DCIM/DSS and its canonical path must lie inside that folder.
     * For example, "sub/a.jpg" passes and "../x.jpg" resolves to DCIM/x.jpg and fails. Any
     * exception also gives false.
     */
    private fun isInsideDownloadDir(fileName: String): Boolean {
        return try {
            val baseDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "DSS")
            val basePath = baseDir.canonicalPath
            // Appending the separator stops a sibling folder such as DSS2 from matching the DSS
            // prefix.
            File(baseDir, fileName).canonicalPath.startsWith(basePath + File.separator)
        } catch (e: Exception) {
            false
        }
    }

    @JavascriptInterface
    fun callImagePicker(callback: String?) {
        try {
            requestImagePickerLauncherCallback = callback
            requestImagePickerLauncher.launch(IntentUtils.getImagePickerIntent(context, true))
        } catch (e: Exception) {
            // the page gets no callback when the picker cannot be opened
        }
    }

    @JavascriptInterface
    fun downloadImage(callback: String, fileName: String, imageUrl: String) {
        // Runs on an IO coroutine, so the JavaScript call returns at once and the page learns the
        // outcome only through the callback.
        CoroutineScope(Dispatchers.IO).launch {
            // A name that escapes DCIM/DSS fails here, before anything is enqueued.
            if (!isInsideDownloadDir(fileName)) {
                loadUrl(callback, BaseRes(500, "fail"))
                return@launch
            }

            val uri = imageUrl.toUri()
            val request = DownloadManager.Request(uri).apply {
                setTitle(fileName)
                setDescription("Downloading $fileName")
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                setAllowedNetworkTypes(
                    DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE
                )
                setAllowedOverMetered(true)
                setAllowedOverRoaming(true)
                // This must stay the same folder that isInsideDownloadDir checks, or the check
                // would guard a different path from the one written.
                setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DCIM,
                    "DSS/$fileName"
                )
                allowScanningByMediaScanner()
            }

            val dm = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // The receiver below compares against the local enqueuedId, because downloadId is
            // shared and is overwritten by each later call.
            val enqueuedId = dm.enqueue(request)
            downloadId = enqueuedId

            // Registers one receiver per download. It hears every download-complete broadcast,
            // ignores those with other ids, and unregisters itself after handling its own.
            ContextCompat.registerReceiver(
                context,
                object : BroadcastReceiver() {
                    override fun onReceive(ctx: Context?, intent: Intent?) {
                        // A null intent gives a null id, which never equals enqueuedId, so the
                        // broadcast is ignored.
                        val id = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                        if (id == enqueuedId) {
                            val query = DownloadManager.Query().setFilterById(enqueuedId)

                            val cursor = dm.query(query)
                            if (cursor != null && cursor.moveToFirst()) {
                                val statusIndex = cursor.getColumnIndexOrThrow(
                                    DownloadManager.COLUMN_STATUS
                                )

                                // Only finished states are reported. Any other status gives null,
                                // so the page gets no callback, yet the receiver is still
                                // unregistered below.
                                val result = when (cursor.getInt(statusIndex)) {
                                    DownloadManager.STATUS_SUCCESSFUL -> {
                                        BaseRes(200, "success")
                                    }

                                    DownloadManager.STATUS_FAILED -> {
                                        BaseRes(500, "fail")
                                    }

                                    else -> null
                                }

                                result?.let { loadUrl(callback, it) }
                            }

                            // The cursor is closed whether or not a row was found.
                            cursor?.close()
                            context.unregisterReceiver(this)
                        }
                    }
                },
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                ContextCompat.RECEIVER_EXPORTED
            )
        }
    }

    @JavascriptInterface
    fun saveImage(image: ByteArray?): String {
        try {
            // Null bytes fail at once. Otherwise Android Q (API 29) and newer use saveToGallery
            // and older versions use saveToPictures, and the Boolean result chooses the response.
            image ?: return Gson().toJson(BaseRes(500, "fail"))

            val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ShareImages.saveToGallery(context, image)
            } else {
                ShareImages.saveToPictures(context, image)
            }

            return Gson().toJson(if (result) BaseRes(200, "success") else BaseRes(500, "fail"))
        } catch (e: Exception) {
            return Gson().toJson(BaseRes(500, "fail"))
        }
    }

    @JavascriptInterface
    fun shareImage(image: ByteArray?): String {
        try {
            image ?: return Gson().toJson(BaseRes(500, "fail"))

            // If ShareImages returns no chooser intent, failure is reported before any activity
            // starts.
            val intent = ShareImages.createShareChooser(context, image) ?: return Gson().toJson(
                BaseRes(500, "fail")
            )
            context.startActivity(intent)

            // Success means only that the chooser was started, not that the image was shared.
            return Gson().toJson(BaseRes(200, "success"))
        } catch (e: Exception) {
            return Gson().toJson(BaseRes(500, "fail"))
        }
    }

    @JavascriptInterface
    fun shareInstagramStory(callback: String?, image: ByteArray?) {
        try {
            if (image == null) {
                callback?.let { loadUrl(it, BaseRes(500, "fail")) }
                return
            }

            // The app counts as installed when its package has a launch intent; an exception
            // during the lookup counts as not installed.
            val installed = try {
                context.packageManager.getLaunchIntentForPackage("com.instagram.android") != null
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }

            // Instagram is missing: open its store page instead
            if (!installed) {
                val marketIntent = Intent(Intent.ACTION_VIEW)
                marketIntent.data = Uri.parse(AppConstants.STORE_LINK_PREFIX + "com.instagram.android")
                context.startActivity(marketIntent)
                // The page still gets 500 after the store page opens.
                callback?.let { loadUrl(it, BaseRes(500, "fail")) }
                return
            }

            val intent = ShareImages.createInstagramStoryIntent(context, image)
            // The intent must also resolve to an activity. Otherwise the page gets 500 and the
            // stored callback is left unchanged.
            if (intent == null || context.packageManager.resolveActivity(intent, 0) == null) {
                callback?.let { loadUrl(it, BaseRes(500, "fail")) }
            } else {
                // The callback is stored before launch so the result handler reports to this
                // caller.
                requestShareInstgramStoryCallback = callback
                requestShareInstgramStoryLauncher.launch(intent)
            }
        } catch (e: Exception) {
            callback?.let { loadUrl(it, BaseRes(500, "fail")) }
        }
    }
}
