package com.zenrovel.renrinex.domain.support.extension

import android.app.Activity

/**
 * An activity that is neither finishing nor destroyed, so views may still be shown in it.
 */
internal val Activity.isAlive: Boolean
    get() = !isFinishing && !isDestroyed
