/*
 * Base view for the call-to-action area. A subclass draws each of four states from the given
 * label, with the reward amount passed for the reward-available state.
 */
package com.zenvitec.buzzbenefit

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

abstract class BuzzCtaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    abstract fun renderViewParticipatingState(callToAction: String)

    abstract fun renderViewParticipatedState(callToAction: String)

    abstract fun renderViewRewardAvailableState(callToAction: String, reward: Int)

    abstract fun renderViewRewardNotAvailableState(callToAction: String)

}
