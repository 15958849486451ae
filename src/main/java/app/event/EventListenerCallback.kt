/*
 * On success, takes the updated URL from the event data and loads it in the main activity's web
 * view; a missing or non-String value loads nothing. On failure it only logs.
 */
package app.event

import app.iam.ui.InsecureProtocolDialog
import com.adobe.marketing.mobile.AdobeCallbackWithError
import com.adobe.marketing.mobile.AdobeError
import com.adobe.marketing.mobile.Event

/**
 * The answer to MainActivity's identity request: the home page URL with the visitor data appended
 * ("updatedurl"), which the main web view then loads.
 */
class EventListenerCallback(private val mode: Int, private val listener: InsecureProtocolDialog) :
    AdobeCallbackWithError<Event> {
    override fun call(event: Event) {
        val url = event.eventData["updatedurl"] as? String ?: return
        // WebView calls belong on the UI thread, so the load is posted there whatever thread
        // delivers the event, and a null web view is skipped.
        listener.activity.runOnUiThread { listener.activity.webView?.loadUrl(url) }
    }

    override fun fail(error: AdobeError) {
        listener.activity.logD("EventListenerCallback") { "identity request failed: $error" }
    }
}
