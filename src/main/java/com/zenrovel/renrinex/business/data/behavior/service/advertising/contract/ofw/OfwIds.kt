package com.zenrovel.renrinex.business.data.behavior.service.advertising.contract.ofw

import com.zenrovel.renrinex.domain.model.ofw.entity.OfwMainData

/** The id that the ad service gave an offerwall click; a conversion names it. */
data class ClickId(val clickId: String)

/** The id that the ad service gave an offerwall impression; a click names it. */
data class ImpressionId(val impressionId: String)

/** One tab of the offerwall and its ads. */
data class OfwList(val tabId: String, val items: List<OfwMainData>)

/** An offerwall tab. */
data class OfwTab(val tabId: String, val title: String)
