/*
 * Turns a request-target string from a response into an enum by exact path match, and any string
 * that matches no listed path yields UNKNOWN.
 */
package com.zenvitec.buzzad.benefit.core.ad

enum class RequestTarget constructor(val path: String) {
    V3_ADS("api/v3/ads"),
    V3_CONTENTS("api/v3/contents"),
    UNKNOWN("");

    companion object {
        /**
         * Matching is exact and case-sensitive, so "api/v3/ads/" maps to UNKNOWN.
         */
        fun map(requestTargetResponse: String): RequestTarget {
            return when (requestTargetResponse) {
                V3_ADS.path -> V3_ADS
                V3_CONTENTS.path -> V3_CONTENTS
                else -> UNKNOWN
            }
        }
    }
}
