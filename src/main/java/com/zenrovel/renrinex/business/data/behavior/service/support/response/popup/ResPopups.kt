/*
 * Parses a top-level JSON array of popups into popups, in array order, skipping entries that are
 * not objects.
 */
package com.zenrovel.renrinex.business.data.behavior.service.support.response.popup

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.renrinex.domain.support.extension.toStringValue
import com.zenrovel.renrinex.domain.support.extension.until
import org.json.JSONArray

/**
 * The app's current popups; the caller hands on the response itself as the result.
 */
class ResPopups : BehaviorFactory() {
    data class Popup(val popupId: String, val imageUrl: String, val landingUrl: String)

    val popups = mutableListOf<Popup>()

    /**
     * result is this instance itself, so the popups seen through it is the same list that mapper
     * fills.
     */
    val result: ResPopups
        get() = this

    override fun mapper(responseValue: String) {
        JSONArray(responseValue).until {
            popups.add(Popup(it.toStringValue("popupID"), it.toStringValue("imageUrl"), it.toStringValue("landingUrl")))
        }
    }
}
