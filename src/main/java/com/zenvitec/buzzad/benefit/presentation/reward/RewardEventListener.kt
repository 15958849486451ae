package com.zenvitec.buzzad.benefit.presentation.reward

/**
 * Hears how an ad's reward goes.
 */
interface RewardEventListener {
    fun onClicked()

    fun onRequested()
}
