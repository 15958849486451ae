/*
 * Supplies the layout resource id used to render a native ad.
 */
package com.zenrovel.renrinex.ad.plus.basement

/**
 * A mediation network's native ad layout.
 */
interface ADPlusNativeViewBinder {
    val layoutId: Int
}
