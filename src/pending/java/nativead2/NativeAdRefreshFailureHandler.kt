/*
 * Handles a failed ad refresh: it wraps the throwable in an ad error and logs its type. It then
 * passes the error to the model's completion handler, unlike loads, which go to the failure
 * handler.
 */
package nativead2

import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2ViewModel
import com.zenvitec.buzzbenefit.BuzzAdError
import com.zenvitec.lib.BuzzLog

internal class NativeAdRefreshFailureHandler(
    private val model: NativeAd2ViewModel,
) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        val buzzAdError = BuzzAdError(throwable)
        BuzzLog.e(
            "NativeAd2ViewModel",
            "[Native 2.0] refreshNativeAd() is failed. adErrorType: ${buzzAdError.type.name}"
        )
        NativeAd2ViewModel.onComplete(model, buzzAdError)
    }
}
