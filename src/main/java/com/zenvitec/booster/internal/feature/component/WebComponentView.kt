/*
 * Shows a campaign WebComponent inside a WebView. The init block configures the clients and
 * settings once at construction, and renderView then sizes the view from the component and loads
 * its URL.
 */
package com.zenvitec.booster.internal.feature.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.WebComponent
import com.zenvitec.booster.internal.library.ui.toPxInt

@SuppressLint("SetJavaScriptEnabled")
internal class WebComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr),
    ComponentView {

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?,
    ) {
        if (component !is WebComponent) {
            throw Exception("WebComponentView needs WebComponent")
        }

        // If layoutParams is null, the sizing is skipped and the view gets null params.
        this.layoutParams = layoutParams?.apply {
            // "100%" fills the parent, while other values must parse as integers, so "300" becomes
            // 300 through toPxInt and "50%" throws NumberFormatException.
            width = if (component.width == "100%") ViewGroup.LayoutParams.MATCH_PARENT else component.width.toInt().toPxInt(context)
            height = if (component.height == "100%") ViewGroup.LayoutParams.MATCH_PARENT else component.height.toInt().toPxInt(context)
        }

        loadUrl(component.url)
    }

    init {
        // A plain WebViewClient keeps link navigation inside this view instead of handing it to
        // another app.
        webChromeClient = WebChromeClient()
        webViewClient = WebViewClient()

        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        settings.javaScriptEnabled = true
        // Each load skips the cache and goes to the network.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.domStorageEnabled = true
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    }
}
