/*
 * Runs one listener notification on the view model, chosen by the kind fixed at construction, and
 * can be posted as a Runnable to run later. Ad events read the model's current ad when run, not
 * when constructed, and are skipped when no ad is set. The request event goes to the refresh
 * listeners with no ad check.
 */
package nativead2

import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2ViewModel

internal class NativeAdEventDispatcher(
    private val model: NativeAd2ViewModel,
    private val kind: Int,
) : Runnable {
    override fun run() {
        // kind selects the event: 0 request, 1 impression, 2 participation, 3 click, otherwise reward request.
        when (kind) {
            0 -> model.buzzNativeRefreshEventsListeners.forEach {
                it.onRequest()
            }
            1 -> {
                val ad = model.buzzNativeAd
                if (ad != null) {
                    model.buzzNativeAdEventsListeners.forEach {
                        it.onImpressed(ad)
                    }
                }
            }
            2 -> {
                val ad = model.buzzNativeAd
                if (ad != null) {
                    model.buzzNativeAdEventsListeners.forEach {
                        it.onParticipated(ad)
                    }
                }
            }
            3 -> {
                // The click analytics event is sent before the null check, so it goes out even
                // when no ad is set and the listeners are skipped.
                NativeAd2ViewModel.sendNativeAd2ClickBiEvent(model)
                val ad = model.buzzNativeAd
                if (ad != null) {
                    model.buzzNativeAdEventsListeners.forEach {
                        it.onClicked(ad)
                    }
                }
            }
            else -> {
                val ad = model.buzzNativeAd
                if (ad != null) {
                    model.buzzNativeAdEventsListeners.forEach {
                        it.onRewardRequested(ad)
                    }
                }
            }
        }
    }
}
