/*
 * A calendar day marked with its own icon and label.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class SpecialRewardDate(
    val date: CalendarDate,
    val iconUrl: String,
    val label: String,
)
