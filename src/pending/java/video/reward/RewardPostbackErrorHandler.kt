/*
 * Error callback for the reward postback: it logs the throwable and reports a failure result to
 * the reward listener.
 */
package video.reward

import com.zenvitec.buzzad.benefit.core.ad.reward.RewardError
import com.zenvitec.buzzad.benefit.presentation.video.VideoSdkCoviMediaViewComponent
import com.zenvitec.buzzbenefit.buzznative.BuzzRewardResult
import com.zenvitec.lib.BuzzLog

class RewardPostbackErrorHandler(
    private val component: VideoSdkCoviMediaViewComponent,
) : (error: Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        BuzzLog.e(
            "VideoSdkMediaViewComponent",
            "requestRewardPostback() - onError()",
            error,
        )

        // With no listener set, only the log is written. A RewardError is converted to a specific
        // result, and any other throwable becomes UNKNOWN.
        component.rewardEventListener?.let {
            if (error is RewardError) {
                it.onFailure(BuzzRewardResult.getNativeAdRewardResultFromException(error))
            } else {
                it.onFailure(BuzzRewardResult.UNKNOWN)
            }
        }
    }

}
