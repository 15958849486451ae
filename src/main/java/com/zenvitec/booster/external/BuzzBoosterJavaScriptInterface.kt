/*
 * Connects JavaScript running in a WebView to the BuzzBooster SDK. The page sends a JSON string
 * through postMessage, and the message's 'method' value picks which SDK call runs. Some methods
 * also read a 'parameters' object. Failures are logged and not rethrown. handle defines a
 * page-side object whose postMessage forwards to the Android object registered on window under
 * NAME, so that object must be registered under NAME for the forwarding to reach this class.
 */
package com.zenvitec.booster.external

import android.app.Activity
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.zenvitec.booster.internal.feature.event.infrastructure.EventValueMapper
import com.zenvitec.booster.internal.library.logger.BuzzLog
import org.json.JSONObject

/**
 * BuzzBooster javascript interface
 *
 * @property activity Activity to access BuzzBooster methods
 */
class BuzzBoosterJavaScriptInterface(private val activity: Activity) {
    /**
     * Used only by the setUser branch, to turn the JSON 'properties' object into the user's
     * properties map.
     */
    private val eventValueMapper = EventValueMapper()

    /**
     * When javascript is interacted, this method will be called with a message.
     * The parameter message should be a JSON object with 'method' key.
     * Other keys are varied depending on method.
     *
     * If the method is correct e.g. showHome, an appropriate method will be called.
     *
     * @param message javascript message
     */
    @JavascriptInterface
    fun postMessage(message: String) {
        val jsonObject = JSONObject(message)
        if (jsonObject.keys() == JSONObject.NULL && !jsonObject.has("method")) {
            BuzzLog.e("BuzzBooster", "JsonObject is null or does not have 'method' key")
            return
        }

        // A missing 'method' key makes getString throw, so the call is logged and dropped before
        // any dispatch.
        val method: String = try {
            jsonObject.getString("method")
        } catch (exception: Exception) {
            BuzzLog.e("BuzzBooster", "Error occurred while handling javascript message", exception)
            return
        }

        try {
            // Each branch reads only the keys it needs. A name not listed here, such as "showhome"
            // in different case, falls through to the error log.
            when (method) {
                "showInAppMessage" ->
                    BuzzBooster.getInstance().showInAppMessage(activity)

                "showHome" ->
                    BuzzBooster.getInstance().showHome(activity)

                "sendEvent" -> {
                    // Expects
                    // {"method":"sendEvent","parameters":{"event_name":"...","event_values":{...}}}.
                    // If any of these keys is missing, a JSONException is raised, which the outer
                    // catch logs.
                    val parameters = jsonObject.getJSONObject("parameters")
                    val eventName = parameters.getString("event_name")
                    val eventValues = parameters.getJSONObject("event_values")
                    BuzzBooster.getInstance().sendEvent(eventName, eventValues)
                }

                "showNaverPayExchange" ->
                    BuzzBooster.getInstance().showNaverPayExchange(activity)

                "setUser" -> {
                    val parameters = jsonObject.getJSONObject("parameters")
                    val userId = parameters.getString("user_id")
                    val properties = parameters.getJSONObject("properties")
                    // The opt-in flag is not read from the message, so the user is built with
                    // isOptInToMarketing left null.
                    val user = BuzzBoosterUser(userId, properties = eventValueMapper.eventValuesFrom(properties))
                    BuzzBooster.setUser(user)
                }

                else ->
                    BuzzLog.e("BuzzBooster", "Unknown method: $method")
            }
        } catch (exception: Exception) {
            // Catches errors from every branch, including missing parameter keys, so the
            // JavaScript caller never sees an exception.
            BuzzLog.e("BuzzBooster", "Error occurred while handling javascript message", exception)
        }
    }

    companion object {
        /**
         * This must match the name used when adding the Android object to the WebView, because the
         * script in handle calls window.BuzzBooster.
         */
        const val NAME = "BuzzBooster"

        /**
         * Defines the shim with a top-level const, so evaluating it twice in the same page fails
         * on the duplicate declaration. The result callback is null, so that outcome is not
         * observed.
         */
        fun handle(webView: WebView) {
            webView.evaluateJavascript(
                "const BuzzBoosterJavaScriptInterface = {postMessage: function(message) { window.$NAME.postMessage(message) }};",
                null,
            )
        }
    }
}
