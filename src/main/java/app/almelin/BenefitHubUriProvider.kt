/*
 * Builds the benefit hub deeplink Uri from the SDK prefix on every invocation.
 */
package app.almelin

import android.net.Uri

import com.zenvitec.buzzad.benefit.util.ZenvitecSdkDeeplink

object BenefitHubUriProvider : () -> Uri {
    override fun invoke(): Uri {
        return Uri.parse(ZenvitecSdkDeeplink.prefix + "/benefithub")
    }
}
