/*
 * Decides what happens when a video ends, based on the current reward state: fetch the reward info
 * again or post the reward.
 */
package video.reward

import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.video.VideoSdkCoviMediaViewComponent
import com.zenvitec.lib.BuzzLog

class VideoEndedHandler(
    private val component: VideoSdkCoviMediaViewComponent,
    private val ad: NativeAd,
) : (rewardState: VideoRewardState) -> Unit {
    override fun invoke(rewardState: VideoRewardState) {
        if (rewardState is VideoRewardMissing) {
            BuzzLog.d("VideoSdkMediaViewComponent", "Video is ended but VideoRewardInfo is not found. Try to request click to get it.")
            component.requestClickAndFetchVideoRewardInfo(ad)
            return
        }

        // An invalid loaded info is fetched again rather than posted, and a valid one goes to
        // requestRewardPostback. Any state other than missing or loaded does nothing.
        if (rewardState is VideoRewardLoaded) {
            if (!rewardState.rewardInfo.isValid) {
                BuzzLog.e("VideoSdkMediaViewComponent", "The VideoRewardInfo is invalid. Try to request click to get new one.")
                component.requestClickAndFetchVideoRewardInfo(ad)
            } else {
                component.requestRewardPostback(ad, rewardState.rewardInfo)
            }
        }
    }

}
