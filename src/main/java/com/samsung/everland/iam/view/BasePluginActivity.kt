/*
 * Base of the screens that host the web view. Lifecycle changes go to the page's status listener
 * after the activity's own handling, and keys that the page registered are routed to its key
 * listener. The screen's single dialog is held here as well.
 */
package com.samsung.everland.iam.view

import android.app.Dialog
import android.content.res.Configuration
import android.util.Log
import android.view.KeyEvent
import base.BaseActivity
import app.webview.WebViewHelper
import app.support2.AppConstants
import com.samsung.everland.iam.bridge.plugin.KeyEventPlugin
import com.samsung.everland.iam.bridge.plugin.StatusPlugin

/**
 * Base of the screens that host a DSSWebView and its bridge plugins: it hands lifecycle changes to
 * the page's status listener and the keys the page asked for to its key listener, and holds the
 * screen's dialog.
 */
open class BasePluginActivity : BaseActivity() {
    var statusListener: StatusPlugin.StatusListener? = null
    var webViewHelper: WebViewHelper? = null
    var dialog: Dialog? = null
    private var keyCodes: IntArray? = null
    private var keyEventListener: KeyEventPlugin.KeyEventListener? = null

    /**
     * One listener at a time: a new call replaces both the key list and the listener.
     */
    fun addKeyEventListener(keyCodes: IntArray, listener: KeyEventPlugin.KeyEventListener) {
        this.keyCodes = keyCodes
        keyEventListener = listener
    }

    fun removeKeyEventListener() {
        keyCodes = null
        keyEventListener = null
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val listener = keyEventListener
        // A key is taken only when a listener exists and its code is in the list. A taken key is
        // consumed by returning true and never reaches the default handling.
        if (listener != null && keyCodes?.contains(keyCode) == true) {
            listener.onKeyEvent(keyCode)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * False when no dialog has been set.
     */
    fun isDialogShowing(): Boolean = dialog?.isShowing == true

    /**
     * Also drops the reference, so isDialogShowing turns false and a later dialog can take its
     * place.
     */
    fun dismissDialog() {
        dialog?.dismiss()
        dialog = null
    }

    /**
     * Being inline, the message lambda runs only when debug logging is enabled, so the string is
     * never built otherwise.
     */
    inline fun logD(tag: String?, message: () -> String) {
        if (AppConstants.DEBUG_ENABLED) Log.d(tag, message())
    }

    override fun onResume() {
        super.onResume()
        // Called after super, so the page hears of each change after the activity has handled it.
        // With no listener nothing is passed on.
        statusListener?.onResume()
    }

    override fun onPause() {
        super.onPause()
        statusListener?.onPause()
    }

    override fun onStop() {
        super.onStop()
        statusListener?.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        statusListener?.onDestroy()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        statusListener?.onConfigurationChanged()
    }
}
