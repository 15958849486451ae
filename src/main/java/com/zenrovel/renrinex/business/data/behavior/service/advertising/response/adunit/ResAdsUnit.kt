/*
 * Parses a placement's ad-unit answer into a Result that callers read after mapper has run. mapper
 * builds one AdUnit per object in the adUnits array and keeps the array's order. It replaces
 * result in a single assignment at the end, so the default empty Result stays in place until
 * parsing has finished.
 */
package com.zenrovel.renrinex.business.data.behavior.service.advertising.response.adunit

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.renrinex.domain.support.extension.toJSONArrayValue
import com.zenrovel.renrinex.domain.support.extension.toStringValue
import com.zenrovel.renrinex.domain.support.extension.until
import org.json.JSONObject

/**
 * A placement's ad units, in the order in which they are to be tried: SSP units by their app key
 * and placement, house units by their image and landing page.
 */
internal class ResAdsUnit : BehaviorFactory() {
    /**
     * A field the unit lacks stays an empty string, never null, so callers must check the fields
     * their network needs.
     */
    data class AdUnit(
        val network: String = "",
        val sspAppKey: String = "",
        val sspPlacementId: String = "",
        val imageUrl: String = "",
        val landingUrl: String = "",
    )

    data class Result(val placementId: String = "", val adUnits: List<AdUnit> = emptyList())

    var result: Result = Result()
        private set

    override fun mapper(responseValue: String) {
        val json = JSONObject(responseValue)
        val units = mutableListOf<AdUnit>()
        // A missing or non-array adUnits field gives null and skips the loop, which leaves adUnits
        // empty. until skips entries that are not objects.
        json.toJSONArrayValue("adUnits")?.until { unit ->
            units.add(
                AdUnit(
                    network = unit.toStringValue("network"),
                    sspAppKey = unit.toStringValue("sspAppKey"),
                    sspPlacementId = unit.toStringValue("sspPlacementID"),
                    imageUrl = unit.toStringValue("imageUrl"),
                    landingUrl = unit.toStringValue("landingUrl"),
                )
            )
        }
        // The JSON keys use an upper-case ID (placementID, sspPlacementID) while the Kotlin names
        // do not, so renaming either side breaks the mapping.
        result = Result(placementId = json.toStringValue("placementID"), adUnits = units)
    }

    companion object {
        const val NETWORK_HOUSE = "house"
        const val NETWORK_SSP = "ssp"
    }
}
