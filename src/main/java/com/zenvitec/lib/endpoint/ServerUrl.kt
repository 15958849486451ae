/*
 * Wraps a URL string, with case-sensitive substring checks and plain suffix appending.
 */
package com.zenvitec.lib.endpoint

data class ServerUrl(
    val url: String
) {
    fun contains(str: String): Boolean {
        return url.contains(str, false)
    }

    fun relativeUrl(str: String): ServerUrl {
        return ServerUrl(url + str)
    }
}
