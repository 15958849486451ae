/*
 * Turns a JSON message sent from web content into a typed WebAction. The text is first unwrapped
 * if it arrived as a quoted JSON string, then parsed with org.json. The name field picks the
 * action, and requestId is copied into it. Malformed text, a missing name or an unlisted name all
 * yield WebAction.Unknown. Most missing fields fall back to an empty string or false.
 */
package com.zenvitec.buzzad.benefit.feed.web

import com.zenvitec.buzzad.benefit.feed.interstitial.InterstitialAdDto
import com.zenvitec.buzzad.benefit.feed.model.WebAction
import com.zenvitec.lib.BuzzLog
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

object ActionPayloadParser {
    /**
     * Lenient kotlinx decoder used only for interstitial ad entries: unknown keys are ignored, and
     * with coerceInputValues a null or unrecognized value for a non-nullable field with a default
     * takes that default.
     */
    private val json =
        Json {
            prettyPrint = false
            isLenient = true
            ignoreUnknownKeys = true
            encodeDefaults = true
            explicitNulls = false
            coerceInputValues = true
        }

    @Throws(JSONException::class)
    fun parse(message: String): WebAction {
        // Detects a payload that arrived as a quoted JSON string, e.g. "{...}" becomes {...},
        // before escape sequences are decoded.
        val trimmed = message.replace("""^"\{(.*)}"$""".toRegex(), "{$1}")
        // Decodes one level of string escapes such as \" and \n only for a quoted payload that is
        // one whole JSON string, so the unwrapped text parses as a plain object; any other quoted
        // payload is parsed as unwrapped, and a plain object keeps its escapes for the parser.
        val trimmedMessage =
            if (trimmed == message) {
                message
            } else {
                try {
                    val tokener = JSONTokener(message)
                    (tokener.nextValue() as? String)?.takeIf { tokener.nextClean() == '\u0000' } ?: trimmed
                } catch (e: JSONException) {
                    trimmed
                }
            }
        val jsonObject: JSONObject =
            try {
                JSONObject(trimmedMessage)
            } catch (e: Exception) {
                // Unparsable text becomes an empty object, so name reads as empty and the result
                // is WebAction.Unknown instead of an exception.
                JSONObject()
            }

        val name: String =
            try {
                // getString throws when the key is absent, and the catch turns that into an empty
                // string.
                jsonObject.getString("name") ?: ""
            } catch (_: Exception) {
                ""
            }

        val requestId: String =
            try {
                jsonObject.getString("requestId") ?: ""
            } catch (_: Exception) {
                ""
            }

        return when (name) {
            "requestAdIdPermission" -> WebAction.RequestAdIdPermission(requestId)
            "openAdIdPermissionSetting" -> WebAction.OpenAdIdPermissionSetting(requestId)
            "openPop" -> WebAction.OpenPop(requestId)
            "openExternalBrowser" -> {
                val data: String =
                    try {
                        jsonObject.getString("data") ?: ""
                    } catch (_: Exception) {
                        ""
                    }
                WebAction.OpenExternalBrowser(requestId, data)
            }
            "toggleBuzzBanner" -> {
                val show: Boolean =
                    try {
                        // getBoolean also accepts the strings "true" and "false"; a missing or
                        // other value hides the banner.
                        jsonObject.getBoolean("data")
                    } catch (_: Exception) {
                        false
                    }
                WebAction.ToggleBuzzBanner(requestId, show)
            }
            "openZenrovelInterstitialAd" -> {
                // Unlike the other cases, a missing or non-object data, or a missing
                // interstitial_ads array, is not caught here and leaves parse as a JSONException.
                val data = jsonObject.getJSONObject("data")
                val interstitialAds: MutableList<InterstitialAdDto> = ArrayList<InterstitialAdDto>()
                val jsonArray = data.getJSONArray("interstitial_ads")
                for (i in 0..<jsonArray.length()) {
                    // Each entry decodes on its own, so a bad entry is logged and skipped while
                    // the rest still load.
                    try {
                        val jsonObject = jsonArray.getJSONObject(i)
                        interstitialAds.add(json.decodeFromString<InterstitialAdDto>(jsonObject.toString()))
                    } catch (e: Exception) {
                        BuzzLog.d("ActionPayloadParser", "Failed to parse interstitial ad dto: $e")
                    }
                }
                // Keeps entries with a positive order, sorted ascending: orders 3, 0 and 1 give
                // the placement ids of order 1 then 3, and order 0 is dropped. sortedBy is stable,
                // so equal orders keep their array order.
                val interstitialAdList =
                    interstitialAds.filter {
                        it.order > 0
                    }.sortedBy { it.order }.map {
                        it.placementId
                    }
                WebAction.OpenZenrovelInterstitialAd(requestId, interstitialAdList)
            }
            "share" -> {
                val textToShare: String =
                    try {
                        jsonObject.getString("data") ?: ""
                    } catch (_: Exception) {
                        ""
                    }
                // The data text goes into the url field of Share.
                WebAction.Share(requestId = requestId, url = textToShare)
            }
            "openNewTab" -> {
                val url: String =
                    try {
                        jsonObject.getString("data") ?: ""
                    } catch (_: Exception) {
                        ""
                    }
                WebAction.OpenNewTab(requestId, url)
            }
            "closeTab" -> WebAction.CloseTab(requestId)
            else -> WebAction.Unknown
        }
    }
}
