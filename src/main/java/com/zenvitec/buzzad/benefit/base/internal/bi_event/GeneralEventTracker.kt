/*
 * Sends BenefitBI events that belong to the whole app, always passing null as the first argument.
 */
package com.zenvitec.buzzad.benefit.base.internal.bi_event

import com.zenvitec.buzzad.benefit.BenefitBI

/**
 * BI events of the app as a whole, not of one ad unit.
 */
internal object GeneralEventTracker {
    fun trackEventTypeAppResumeNameAppOpen() {
        BenefitBI.trackEvent(null, "app_resume", "app_open")
    }
}
