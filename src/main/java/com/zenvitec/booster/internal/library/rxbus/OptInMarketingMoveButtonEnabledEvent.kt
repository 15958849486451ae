package com.zenvitec.booster.internal.library.rxbus

/**
 * Published on RxBus when the host enables or disables the opt-in marketing page's move button.
 */
data class OptInMarketingMoveButtonEnabledEvent(val isEnabled: Boolean)
