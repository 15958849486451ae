/*
 * Callbacks for one native ad's view, click and reward steps; the granted reward's result may
 * arrive as null.
 */
package com.zenvitec.buzzbenefit.buzznative

/**
 * Hears what the user does with the ad shown in a [BuzzNativeAdView].
 */
interface BuzzNativeAdEventsListener {
    fun onAdViewed()

    /** The ad was clicked and its landing page opened. */
    fun onAdLeftApplication()

    fun onRewardRequested()

    fun onRewardGranted(result: BuzzRewardResult?)

    fun onRewardQuestSucceeded()
}
