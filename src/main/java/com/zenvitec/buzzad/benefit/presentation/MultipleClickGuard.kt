/*
 * Lets a click action run only when at least interval milliseconds have passed since the last
 * accepted click.
 */
package com.zenvitec.buzzad.benefit.presentation

import com.zenvitec.lib.BuzzLog

class MultipleClickGuard {
    private var lastClickTimeMillis: Long = 0
    var interval: Long = DEFAULT_INTERVAL

    fun tryClick(
        clickTimeMillis: Long = System.currentTimeMillis(),
        onClick: () -> Unit
    ) {
        // A time earlier than the stored one is accepted and becomes the new baseline.
        if (lastClickTimeMillis > clickTimeMillis) {
            lastClickTimeMillis = clickTimeMillis
            onClick.invoke()
        } else if (clickTimeMillis - lastClickTimeMillis >= interval) {
            lastClickTimeMillis = clickTimeMillis
            onClick.invoke()
        } else {
            BuzzLog.d(TAG, "MultipleClickGuard: tryClick: interval not passed")
        }
    }

    companion object {
        const val TAG = "MultipleClickGuard"
        const val DEFAULT_INTERVAL = 500L
    }
}
