package com.zenvitec.buzzad.benefit.presentation.common

/**
 * Whether the user's participation in an ad converted (was confirmed) or not.
 */
class ConversionTracker {
    sealed class ConversionEvent {
        object Success : ConversionEvent()

        object Failure : ConversionEvent()
    }

    fun interface OnConversionEventListener {
        fun onConversionEvent(event: ConversionEvent)
    }
}
