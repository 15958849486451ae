/*
 * Maps an optional opt-in-and-show command onto pop state for callers: with no command the pop is
 * not integrated and every method returns UNINTEGRATED, null or false, while a present command's
 * isEnabled flag decides between activated and deactivated.
 */
package com.zenvitec.buzzad.benefit.feed.optinpop

import android.content.Context
import android.content.Intent

internal class OptInPopUseCase(private val optInAndShowCommand: OptInAndShowCommand?) {
    companion object {
        const val TAG = "OptInPopUseCase"
    }

    /**
     * 팝의 상태를 반환합니다. 커맨드가 없으면 UNINTEGRATED, 활성화되어 있으면 ACTIVATED, 아니면 DEACTIVATED 상태입니다.
     */
    fun getPopState(): PopState {
        return when (optInAndShowCommand) {
            null -> PopState.UNINTEGRATED
            else -> if (optInAndShowCommand.isEnabled) PopState.ACTIVATED else PopState.DEACTIVATED
        }
    }

    /**
     * 팝 Activity Intent를 반환합니다.
     */
    fun getOptInPopActivityIntent(context: Context): Intent? {
        return optInAndShowCommand?.getOptInPopActivityIntent(context)
    }

    /**
     * True only when a command exists and is enabled, the same case getPopState reports as
     * ACTIVATED.
     */
    fun isPopActivated(): Boolean {
        return optInAndShowCommand?.isEnabled == true
    }
}
