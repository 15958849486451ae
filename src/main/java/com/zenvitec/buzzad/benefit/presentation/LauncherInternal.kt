/*
 * Provides the listener contract and failure statuses for launching an ad landing. The base launch
 * records only an analytics event, without using the context, the listener or the JavaScript
 * interfaces.
 */
package com.zenvitec.buzzad.benefit.presentation

import android.content.Context
import com.zenvitec.buzzad.benefit.BenefitBI
import com.zenvitec.buzzad.browser.BuzzAdJavascriptInterfaceInternal

abstract class LauncherInternal {

    interface LauncherEventListener {
        fun onLandingSucceeded(launcher: LauncherInternal, launchInfo: LaunchInfo)

        /**
         * Called when a [LaunchInfo] has failed to show.
         *
         */
        fun onLandingFailed(launcher: LauncherInternal, launchInfo: LaunchInfo, status: Status)

        /**
         * Called when another app is launched for the Ad.
         * */
        fun onOtherAppLaunched(launcher: LauncherInternal, launchInfo: LaunchInfo)
    }

    enum class Status {
        PageLoadFailed,
        LandingConditionNotSatisfied
    }

    /**
     * Subclasses that override this keep the intro-view event only if they call super.
     */
    open fun launch(
        context: Context,
        launchInfo: LaunchInfo,
        listener: LauncherEventListener? = null,
        javascriptInterfaces: List<Class<out BuzzAdJavascriptInterfaceInternal>>? = null
    ) {
        // The event is sent only when a BI session id exists and the ad is of a client action
        // type.
        if (launchInfo.biSessionProvider?.biSessionId != null &&
            launchInfo.ad != null &&
            launchInfo.ad!!.isActionTypeForClient) {
            BenefitBI.trackEvent(
                launchInfo.unitId,
                "ad_funnel",
                "ad_intro_view",
                mapOf(
                    "session_id" to launchInfo.biSessionProvider?.biSessionId,
                    "reward_amount" to launchInfo.ad?.reward,
                    "revenue_type" to launchInfo.ad?.revenueType,
                    "lineitem_id" to launchInfo.ad?.id
                ).filterValues { it != null } as Map<String, Any>
            )
        }
    }

    companion object {
        private const val TAG = "Launcher"
    }
}
