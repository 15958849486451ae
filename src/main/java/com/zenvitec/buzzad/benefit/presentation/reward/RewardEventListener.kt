/*
 * MediaPresenter calls onClicked on every click, then onRequested once a request is sent, then
 * onSuccess or onFailure.
 */
package com.zenvitec.buzzad.benefit.presentation.reward

import com.zenvitec.buzzbenefit.buzznative.BuzzRewardResult

/**
 * Hears a click on an ad and the reward request that follows it.
 */
interface RewardEventListener {
    fun onClicked()

    fun onRequested()

    fun onSuccess()

    fun onFailure(buzzRewardResult: BuzzRewardResult)
}
