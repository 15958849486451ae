/*
 * The page model that CampaignActivity renders: it draws the components first and then shows the
 * dialogs over them.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

import com.zenvitec.booster.external.Page

/**
 * A campaign page: its toolbar, its components in page order and the messages it shows.
 */
data class CampaignDetails(
    val pageId: String,
    val toolbar: ToolbarComponent?,
    val components: List<CampaignComponent>,
    val dialogs: List<DialogComponent>,
    val type: Type = Type.Unknown,
) {
    /**
     * The kind of campaign page; its name is the page name that page visits report.
     */
    enum class Type {
        /**
         * CampaignActivity uses OptInMarketing to choose its view; the other page layouts are
         * picked by component class.
         */
        Attendance, AttendanceV2, Stamp, Referral, OptInMarketing, Result, Custom, Modular, Unknown;

        /**
         * Referral is the one type with a known page; every other type, Unknown included, maps to
         * Page.Unknown.
         */
        fun toPage(): Page = if (this == Referral) Page.ReferralCode else Page.Unknown
    }
}
