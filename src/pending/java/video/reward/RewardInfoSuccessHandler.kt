/*
 * Success callback for the click-and-fetch-reward request: it logs and publishes the received
 * reward info as a loaded state.
 */
package video.reward

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoSdkCoviRewardInfo
import com.zenvitec.buzzad.benefit.presentation.video.VideoSdkCoviMediaViewComponent
import com.zenvitec.lib.BuzzLog

class RewardInfoSuccessHandler(
    private val component: VideoSdkCoviMediaViewComponent,
) : (rewardInfo: VideoSdkCoviRewardInfo) -> Unit {
    override fun invoke(rewardInfo: VideoSdkCoviRewardInfo) {
        BuzzLog.d(
            "VideoSdkMediaViewComponent",
            "requestClickAndFetchVideoRewardInfo() - onSuccess(VideoRewardInfo)",
        )

        // VideoRewardLoaded is the state VideoEndedHandler checks before posting the reward.
        component.scheduler.onNext(VideoRewardLoaded(rewardInfo = rewardInfo))
    }

}
