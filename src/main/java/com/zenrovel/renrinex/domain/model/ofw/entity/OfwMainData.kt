/*
 * Holds one offerwall item. ResOfwList fills every field except badgeIconUrl, journeyState and
 * actionBGColor, which keep their defaults there. state and journeyState are integer codes that
 * default to 0.
 */
package com.zenrovel.renrinex.domain.model.ofw.entity

data class OfwMainData(
    val advertiseID: String = "",
    val productID: String = "",
    val badgeIconUrl: String = "",
    val title: String = "",
    val displayTitle: String = "",
    val iconUrl: String = "",
    val state: Int = 0,
    val userGuide: String = "",
    val actionName: String = "",
    val reward: Int = 0,
    val packageName: String = "",
    val journeyState: Int = 0,
    val actionBGColor: String = "",
    val additionalDescription: String = "",
)
