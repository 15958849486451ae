/*
 * Outcome of a web action: success with any payload, or failure with an optional message.
 */
package com.zenvitec.buzzad.benefit.feed.web

sealed class ActionResult {
    data class Success(val data: Any?) : ActionResult()

    data class Failure(val error: String?) : ActionResult()

    companion object {
        const val KEY_IS_INTERSTITIAL_AD_COMPLETED = "isCompleted"
    }
}
