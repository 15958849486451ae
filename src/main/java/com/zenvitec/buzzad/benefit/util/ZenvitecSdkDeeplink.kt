/*
 * prefix is a compile-time constant that joins scheme and host with "://"; paths go after it.
 */
package com.zenvitec.buzzad.benefit.util

/**
 * The SDK's own deeplinks: buzzvilsdk://zenvitec/..., opened by BuzzBenefitHubDeepLinkActivity.
 */
object ZenvitecSdkDeeplink {
    const val scheme = "buzzvilsdk"
    const val host = "zenvitec"
    const val prefix = "$scheme://$host"
}
