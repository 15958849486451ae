package com.zenvitec.booster.internal.feature.campaign.domain.model

/**
 * An attendance calendar: the days attended, highlighted or with a special reward, between the
 * start and end dates.
 */
data class AttendanceCampaignComponent(
    val today: CalendarDate?,
    val startDate: CalendarDate?,
    val endDate: CalendarDate?,
    val highlightIconUrl: String?,
    val calendarDescription: List<String>,
    val attendedDates: List<CalendarDate>,
    val highlightedDates: List<CalendarDate>,
    val specialRewardDates: List<SpecialRewardDate>,
    val imageUrl: String?,
) : CampaignComponent
