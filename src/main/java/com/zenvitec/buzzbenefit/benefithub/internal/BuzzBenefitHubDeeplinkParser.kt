/*
 * Turns a deeplink Uri into a DeeplinkType that says which hub screen to open. parseDeeplink
 * checks the scheme, host and path, then branches on path prefixes. For the feed path it also
 * splits the query into a key-value map and picks the result from the keys present. Every rejected
 * input ends as Unknown and is logged rather than thrown: a null Uri, a wrong scheme or host, or
 * an unmatched path or key set.
 */
package com.zenvitec.buzzbenefit.benefithub.internal

import android.net.Uri
import com.zenvitec.buzzad.benefit.util.ZenvitecSdkDeeplink
import com.zenvitec.lib.BuzzLog

internal object BuzzBenefitHubDeeplinkParser {
    fun parseDeeplink(deeplink: Uri?): DeeplinkType {
        if (deeplink == null) {
            BuzzLog.d(TAG, "Deeplink is null")
            return DeeplinkType.Unknown
        }

        val scheme = deeplink.scheme
        val host = deeplink.host
        val path = deeplink.path

        // The host must equal the shared SDK deeplink host. A path outside /benefithub skips every
        // branch and reaches the final invalid-deeplink log.
        if (scheme == "buzzvilsdk" && host == ZenvitecSdkDeeplink.host && path != null) {

            // /benefithub
            if (path.startsWith("/benefithub")) {

                // /benefithub/feed
                if (path.startsWith("/benefithub/feed")) {

                    // Parse query parameters
                    val query = deeplink.query
                    val queryMap: Map<String, String> = if (query != null) {
                        // Splits raw pairs on & and then on the first =, and when a key repeats,
                        // the last pair wins. A pair without = uses its whole text as both key and
                        // value, because substringAfter returns the full string when the delimiter
                        // is missing. For example, "a=1&b" gives {a=1, b=b}.
                        query.split("&").associate { keyValue ->
                            val idx = keyValue.indexOf("=")
                            val key =
                                if (idx == -1) keyValue else keyValue.substring(0, idx)
                            val value = keyValue.substringAfter("=")
                            key to value
                        }
                    } else {
                        emptyMap()
                    }
                    BuzzLog.d(TAG, "/benefithub/feed -> queryMap.size: ${queryMap.size}")
                    queryMap.entries.forEachIndexed { idx, element ->
                        BuzzLog.d(TAG, "\t$idx: ${element.key}=${element.value}")
                    }

                    val page = queryMap["page"]
                    val section = queryMap["section"]
                    val tab = queryMap["tab"]
                    val filterName = queryMap["filter_name"]
                    // page takes precedence over filter_name: "page=x&filter_name=y" yields
                    // OpenWebBenefitHub, with section and tab set to null when they are absent.
                    return if (page != null) {
                        DeeplinkType.OpenWebBenefitHub(
                            page = page,
                            section = section,
                            tab = tab,
                        )
                    } else if (filterName != null) {
                        DeeplinkType.OpenFilter(filterName)
                    } else {
                        BuzzLog.e(TAG, "Unknown query keys")
                        DeeplinkType.Unknown
                    }
                } else if (path.startsWith("/benefithub/daily_reward") || path.startsWith("/benefithub/lucky_box")) {
                    return DeeplinkType.OpenLuckyBox
                } else if (path.startsWith("/benefithub/mission_pack")) {
                    return DeeplinkType.OpenMissionPack
                } else if (path == "/benefithub") {
                    return DeeplinkType.OpenFeed
                } else {
                    BuzzLog.e(TAG, "Unknown path: $path")
                    return DeeplinkType.Unknown
                }
            }
        }

        BuzzLog.e(TAG, "Invalid deeplink: $deeplink")
        return DeeplinkType.Unknown
    }

    sealed class DeeplinkType {
        object OpenFeed : DeeplinkType()
        data class OpenFilter(val filterName: String) : DeeplinkType()
        object OpenLuckyBox : DeeplinkType()
        object OpenMissionPack : DeeplinkType()
        data class OpenWebBenefitHub(
            val page: String,
            val section: String?,
            val tab: String?,
        ) : DeeplinkType()

        object Unknown : DeeplinkType()
    }

    private const val TAG = "BuzzBenefitHubDeeplinkParser"
}
