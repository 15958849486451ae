package com.zenvitec.buzzad.benefit.presentation.video.domain.model

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo

/**
 * AD의 Click API를 호출하였으나 유효하지 않은 VideoRewardInfo 를 받았을경우를위한 Exception
 */
data class InvalidRemoteVideoRewardInfoException(
    var videoRewardInfo: VideoRewardInfo
) : Exception()
