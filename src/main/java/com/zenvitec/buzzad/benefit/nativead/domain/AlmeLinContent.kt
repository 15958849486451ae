/*
 * Holds the text, image, deeplink and type of one overlay content item, built either from a server
 * PriorityContentResponse or from a fixed local default; both paths share one lazily created
 * fallback deeplink.
 */
package com.zenvitec.buzzad.benefit.nativead.domain

import android.net.Uri
import app.almelin.BenefitHubUriProvider
import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentResponse
import com.zenvitec.buzzad.benefit.util.ZenvitecSdkDeeplink

data class AlmeLinContent(
    val description: String,
    val imageUrl: String,
    val deeplink: Uri,
    val contentType: String,
) {
    companion object {
        /**
         * Created once on first use and reused by the local default and by the parse fallback.
         */
        private val defaultDeeplinkUriLazy: Lazy<Uri> =
            lazy { BenefitHubUriProvider() }

        private val localDefaultLazy: Lazy<AlmeLinContent> = lazy {
            AlmeLinContent(
                description = "놓칠 뻔한 적립 기회\n바로 확인!",
                imageUrl = "",
                deeplink = defaultDeeplinkUriLazy.value,
                contentType = "local_default",
            )
        }

        fun getLocalDefault(): AlmeLinContent {
            return localDefaultLazy.value
        }

        internal fun fromPriorityContentResponse(response: PriorityContentResponse): AlmeLinContent {
            // A deeplink lacking ZenvitecSdkDeeplink.prefix gets it prepended with a slash, so a
            // bare "feed" becomes prefix + "/feed"; one that already starts with the prefix is
            // kept unchanged.
            val deeplink: String = if (response.deeplink.startsWith(ZenvitecSdkDeeplink.prefix)) {
                response.deeplink
            } else {
                "${ZenvitecSdkDeeplink.prefix}/${response.deeplink}"
            }

            return AlmeLinContent(
                description = response.description,
                imageUrl = response.imageUrl,
                deeplink = try {
                    Uri.parse(deeplink)
                } catch (e: Exception) {
                    defaultDeeplinkUriLazy.value
                },
                contentType = response.contentType,
            )
        }
    }
}
