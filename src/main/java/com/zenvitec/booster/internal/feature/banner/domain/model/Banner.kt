package com.zenvitec.booster.internal.feature.banner.domain.model

/**
 * One banner of the banner fragment; a tap opens the campaign or the deeplink.
 */
data class Banner(
    val campaignId: String?,
    val deeplink: String?,
    val destination: String? = null,
    val title: String,
    val subText: String,
    val titleFirstText: String,
    val titleSecondText: String,
    val imageUrl: String,
    val backgroundColor: String,
)
