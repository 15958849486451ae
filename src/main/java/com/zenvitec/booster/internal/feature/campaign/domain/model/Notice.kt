/*
 * A notice block: its lines of text, in display order.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class Notice(val item: List<String>) : CampaignComponent
