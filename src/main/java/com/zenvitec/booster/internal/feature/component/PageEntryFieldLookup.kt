/*
 * Reads one named field of a page entry component, returning null for unknown or null names.
 */
package com.zenvitec.booster.internal.feature.component

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.PageEntryViewComponent

class PageEntryFieldLookup(
    private val component: CampaignComponent,
) : (String?) -> Any? {
    /**
     * The cast runs only for the three known names, so those need a PageEntryViewComponent or a
     * ClassCastException is thrown.
     */
    override fun invoke(fieldName: String?): Any? = when (fieldName) {
        "destination" -> (component as PageEntryViewComponent).destination
        "campaignId" -> (component as PageEntryViewComponent).campaignId
        "deeplink" -> (component as PageEntryViewComponent).deepLink
        else -> null
    }
}
