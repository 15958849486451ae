/*
 * Views only mark themselves; the presenter reports the impression and the participation.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead

/**
 * The native ad view and the presenter that reports what happens to its ad.
 */
interface NativeAdContract {
    interface View

    interface Presenter {
        fun onImpressed()

        fun onParticipated()
    }
}
