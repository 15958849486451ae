/*
 * Builds the JSON reply sent back for a web request, always echoing requestId.
 */
package com.zenvitec.buzzad.benefit.feed.web

import org.json.JSONObject

data class NativeResponse(
    val requestId: String,
    val data: Any?,
    val error: Any?,
) {
    fun toJsonObject(): JSONObject {
        return JSONObject().apply {
            put("requestId", requestId)
            // error wins over data when both are set, and when neither is set an error message is
            // sent, so exactly one of data or error appears.
            when {
                data == null && error == null -> {
                    put("error", "Both data and error are null.")
                }

                error != null -> {
                    put("error", error)
                }

                else -> {
                    put("data", data)
                }
            }
        }
    }
}
