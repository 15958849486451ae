/*
 * A titled list of boxed rows; items is simply another name for item.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class BoxedInformationListComponent(
    val title: String,
    val item: List<BoxedInformationComponent>,
) : CampaignComponent {
    val items: List<BoxedInformationComponent> get() = item
}
