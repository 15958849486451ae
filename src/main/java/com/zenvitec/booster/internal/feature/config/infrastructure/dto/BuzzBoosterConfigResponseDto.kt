/*
 * Mirrors the config response by its JSON keys and turns its parts into domain models. The plugins
 * become Plugins, and an absent external point block means Disabled. Each page becomes a Page with
 * exactly one destination. The brand theme falls back to the light colors wherever dark ones are
 * absent.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.dto

import com.google.gson.annotations.SerializedName
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.config.domain.model.ExternalPointPlugin
import com.zenvitec.booster.internal.feature.config.domain.model.Plugins
import com.zenvitec.booster.internal.feature.page.domain.Page

/**
 * The body of the config endpoint.
 */
internal data class BuzzBoosterConfigResponseDto(
    @SerializedName("sdk_enable") val sdkEnable: Boolean,
    @SerializedName("auto_swipe_interval_millis") val autoSwipeIntervalMillis: Long,
    @SerializedName("plugins") val plugins: PluginsDto,
    @SerializedName("pages") val pages: List<PageDto>,
    @SerializedName("brand_color_theme") val brandColorTheme: BrandColorThemeDto,
) {
    data class PluginsDto(
        @SerializedName("point") val point: Boolean,
        @SerializedName("external_point") val externalPoint: ExternalPointDto?,
        @SerializedName("gifticon") val gifticon: Boolean,
        @SerializedName("coupon") val coupon: Boolean,
        @SerializedName("ticket") val ticket: Boolean,
    ) {
        /**
         * A null external_point becomes ExternalPointPlugin.Disabled. Any block that is present
         * becomes Enabled, whatever its strings hold.
         */
        fun toModel(): Plugins = Plugins(
            point,
            externalPoint?.toModel() ?: ExternalPointPlugin.Disabled,
            gifticon,
            coupon,
            ticket,
        )
    }

    data class ExternalPointDto(
        @SerializedName("entry_view_message") val entryViewMessage: String,
        @SerializedName("exchange_button_text") val exchangeButtonText: String,
        @SerializedName("landing_url") val landingUrl: String,
    ) {
        fun toModel(): ExternalPointPlugin = ExternalPointPlugin.Enabled(entryViewMessage, exchangeButtonText, landingUrl)
    }

    /**
     * A page leads to a campaign or to a deep link; with neither it is unknown.
     */
    data class PageDto(
        @SerializedName("id") val id: String,
        @SerializedName("campaign_id") val campaignId: String?,
        @SerializedName("deeplink") val deepLink: String?,
    ) {
        fun toModel(): Page = Page(
            id,
            when {
                // campaign_id is checked first, so a page with both wins as a campaign:
                // {campaign_id "c1", deeplink "x"} gives Campaign("c1"). Only a page with neither
                // is Unknown.
                campaignId != null -> Page.Destination.Campaign(campaignId)
                deepLink != null -> Page.Destination.DeepLink(deepLink)
                else -> Page.Destination.Unknown
            },
        )
    }

    /**
     * Each dark color missing from the response reuses its light counterpart. A theme that sends
     * only primary, secondary and secondaryVariant therefore uses them in both modes.
     */
    fun toBrandColorThemeModel(): BrandColorTheme = with(brandColorTheme) {
        BrandColorTheme(
            primary,
            secondary,
            secondaryVariant,
            darkPrimary ?: primary,
            darkSecondary ?: secondary,
            darkSecondaryVariant ?: secondaryVariant,
        )
    }
}
