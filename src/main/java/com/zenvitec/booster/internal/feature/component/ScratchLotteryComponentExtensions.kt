/*
 * Turns a state string into ScratchLotteryComponent.State: an exact "idle" or "done" picks that
 * value, and any other string falls back to IDLE.
 */
@file:JvmName("ScratchLotteryComponentKt")

package com.zenvitec.booster.internal.feature.component

internal fun String.toScratchLotteryState(): ScratchLotteryComponent.State {
    return when (this) {
        "idle" -> ScratchLotteryComponent.State.IDLE
        "done" -> ScratchLotteryComponent.State.DONE
        else -> ScratchLotteryComponent.State.IDLE
    }
}
