/*
 * Handles a failed ad load: it wraps the throwable in an ad error, logs the error type under the
 * view model's tag, and passes the error to the model's failure handler.
 */
package nativead2

import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2ViewModel
import com.zenvitec.buzzbenefit.BuzzAdError
import com.zenvitec.lib.BuzzLog

internal class NativeAdLoadFailureHandler(
    private val model: NativeAd2ViewModel,
) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        val buzzAdError = BuzzAdError(throwable)
        BuzzLog.e(
            "NativeAd2ViewModel",
            "[Native 2.0] getNativeAd() is failed. adErrorType: ${buzzAdError.type.name}"
        )
        NativeAd2ViewModel.onFailure(model, buzzAdError)
    }
}
