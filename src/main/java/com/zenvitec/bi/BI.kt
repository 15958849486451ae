/*
 * Wraps an EventTracker that Injection builds under the config's name. Each overload forwards to
 * it, passing null for the parameters it lacks.
 */
package com.zenvitec.bi

import android.content.Context
import com.zenvitec.bi.internal.di.Injection
import com.zenvitec.bi.presentation.EventTracker

/**
 * Entry point of the BI module: events are stored locally and uploaded in batches.
 */
class BI(context: Context, biConfig: BIConfig) {
    private val eventTracker: EventTracker = Injection(context, biConfig.name, biConfig).buildEventTracker()

    fun trackEvent(unitId: String?, type: String, name: String) {
        eventTracker.trackEvent(unitId, type, name, null, null)
    }

    fun trackEvent(unitId: String?, type: String, name: String, attributes: Map<String, Any>) {
        eventTracker.trackEvent(unitId, type, name, attributes, null)
    }

    /**
     * createdAt is set on the event only here; the shorter overloads leave it to Event.Builder.
     */
    fun trackEvent(unitId: String?, type: String, name: String, attributes: Map<String, Any>, createdAt: Long) {
        eventTracker.trackEvent(unitId, type, name, attributes, createdAt)
    }
}
