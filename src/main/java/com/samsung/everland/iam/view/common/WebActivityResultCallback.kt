/*
 * Handles the results of activities that WebActivity launches, chosen by the mode passed in. Mode
 * 0 reads a picked contact's name and number and pushes them into the main page through JavaScript
 * calls. Mode 1 answers the WebView's pending file-chooser callback held on the activity. It falls
 * back to the camera output URI when the reply carries none, and it clears the callback after
 * every answer. Any other mode reads a Facebook login result from intent extras and emits it as
 * JSON to the web view in the topmost dialog. Every value placed into JavaScript passes through
 * escapeJsString.
 */
package com.samsung.everland.iam.view.common

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.gson.Gson
import com.samsung.everland.iam.R
import com.samsung.everland.iam.bridge.vo.FacebookRes

class WebActivityResultCallback(private val activity: WebActivity, private val mode: Int) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (mode) {
            0 -> if (result.resultCode == Activity.RESULT_OK) {
                var cursor: Cursor? = null
                val data = result.data
                if (data != null) {
                    // The projection lists the name column before the number column, so
                    // getString(0) and getString(1) below read them in that order.
                    cursor = activity.contentResolver.query(
                        data.data!!,
                        arrayOf("display_name", "data1"), null, null,
                        null
                    )
                }
                if (cursor != null) {
                    cursor.moveToFirst()
                    val name = cursor.getString(0)
                    val number = cursor.getString(1)
                    if (name != null) {
                        // The escape doubles backslashes before escaping quotes; done the other
                        // way, "it's" would become "it\\'s", and the quote would end the
                        // JavaScript string.
                        activity.webView.loadUrl("javascript:setGiftName('${escapeJsString(name)}')")
                    }
                    if (number != null) {
                        activity.webView.loadUrl("javascript:setGiftPhoneNumber('${escapeJsString(number)}')")
                    }
                    cursor.close()
                }
            }
            1 -> if (result.resultCode == Activity.RESULT_OK) {
                if (activity.filePathCallback != null) {
                    // A camera capture written to the EXTRA_OUTPUT URI can come back with no data
                    // URI, so cameraImageUri, set when the chooser was opened, is put in its
                    // place.
                    val intent = result.data ?: Intent()
                    if (intent.data == null) {
                        intent.data = activity.cameraImageUri
                    }
                    activity.filePathCallback!!.onReceiveValue(
                        WebChromeClient.FileChooserParams.parseResult(
                            result.resultCode,
                            intent
                        )
                    )
                    // Clearing it stops the next onShowFileChooser from answering this
                    // already-used callback a second time.
                    activity.filePathCallback = null
                }
            } else {
                // A cancelled chooser still answers the callback, with null, so the page's file
                // request is closed.
                if (activity.filePathCallback != null) {
                    activity.filePathCallback!!.onReceiveValue(null)
                    activity.filePathCallback = null
                }
            }
            else -> {
                // The callback name is read before the result code is checked so that success and
                // failure can both report to the same JavaScript handler.
                val cbMethod =
                    if (result.data != null) result.data!!
                        .getStringExtra("INTENT_EXTRA_FACEBOOK_LOGIN_CALLBACK") else null

                if (result.resultCode == Activity.RESULT_OK) {
                    val resultId =
                        if (result.data != null) result.data!!
                            .getStringExtra("INTENT_EXTRA_FACEBOOK_LOGIN_RESULT_ID") else null
                    val resultName =
                        if (result.data != null) result.data!!
                            .getStringExtra("INTENT_EXTRA_FACEBOOK_LOGIN_RESULT_NAME") else null
                    val resultEmail =
                        if (result.data != null) result.data!!
                            .getStringExtra("INTENT_EXTRA_FACEBOOK_LOGIN_RESULT_EMAIL") else null
                    val resultPicture =
                        if (result.data != null) result.data!!
                            .getStringExtra("INTENT_EXTRA_FACEBOOK_LOGIN_RESULT_PICTURE") else null
                    val resultBirthday =
                        if (result.data != null) result.data!!
                            .getStringExtra("INTENT_EXTRA_FACEBOOK_LOGIN_RESULT_BIRTHDAY") else null
                    val resultGender =
                        if (result.data != null) result.data!!
                            .getStringExtra("INTENT_EXTRA_FACEBOOK_LOGIN_RESULT_GENDER") else null
                    val resultAccessToken =
                        if (result.data != null) result.data!!
                            .getStringExtra("INTENT_EXTRA_FACEBOOK_LOGIN_RESULT_ACC_TK") else null
                    val resultAccessTokenExpires =
                        if (result.data != null) result.data!!
                            .getStringExtra("INTENT_EXTRA_FACEBOOK_LOGIN_RESULT_ACCESSTOKEN_EXPIRES") else null
                    // Only the web view of the last dialog in activity.dialogs receives the
                    // result; with no dialog open, no callback name or no R.id.web view, nothing
                    // is emitted.
                    if (cbMethod != null && activity.dialogs != null && activity.dialogs!!.size > 0) {
                        val webDialog = activity.dialogs!!.last()
                        val webView = webDialog.findViewById<WebView>(R.id.web)
                        if (webView != null) {
                            val facebookRes = FacebookRes(
                                200, "success", resultId, resultName, resultEmail,
                                resultBirthday, resultGender, resultAccessToken, resultAccessTokenExpires
                            )
                            // Gson writes the JSON with double quotes, so only the value's own
                            // backslashes, single quotes and line breaks need escaping to fit the
                            // single-quoted argument.
                            val js = Gson().toJson(facebookRes)
                            webView.loadUrl("javascript:Window.Callback.emit('${escapeJsString(cbMethod)}', '${escapeJsString(js)}')")
                        }
                    }
                } else {
                    if (cbMethod != null && activity.dialogs != null && activity.dialogs!!.size > 0) {
                        val webDialog = activity.dialogs!!.last()
                        val webView = webDialog.findViewById<WebView>(R.id.web)
                        if (webView != null) {
                            // Failure sends status 500 with every user field null; by default Gson
                            // leaves null fields out of the JSON.
                            val facebookRes = FacebookRes(500, "fail", null, null, null, null, null, null, null)
                            val js = Gson().toJson(facebookRes)
                            webView.loadUrl("javascript:Window.Callback.emit('${escapeJsString(cbMethod)}', '${escapeJsString(js)}')")
                        }
                    }
                }
            }
        }
    }

    // Escapes a value for use inside a single-quoted JavaScript string literal.
    private fun escapeJsString(value: String): String =
        value.replace("\\", "\\\\")
            .replace("'", "\\'")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
}
