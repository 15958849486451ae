/*
 * Reward state holding the reward info once it has been fetched.
 */
package video.reward

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoSdkCoviRewardInfo

class VideoRewardLoaded(val rewardInfo: VideoSdkCoviRewardInfo) : VideoRewardState
