/*
 * A function object applied to a BuzzBoosterConfig that builds an Event and sends it through the
 * booster's sendEvent. The event carries the current user's id, which is null when no user is set,
 * and the values converted by the booster's mapper.
 */
package com.zenvitec.booster.external

import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.library.logger.BuzzLog

internal class SendEventAction(private val eventName: String, private val booster: BuzzBooster, private val eventValues: Map<String, Any>) : (BuzzBoosterConfig) -> Unit {
    override fun invoke(config: BuzzBoosterConfig) {
        val userId = BuzzBooster.user?.userId
        val event = Event(userId, eventName, booster.eventValueMapper.eventValuesFrom(eventValues))
        booster.sendEvent.invoke(event)
        BuzzLog.d("BuzzBooster", "sendEvent: $event")
    }
}
