package com.zenvitec.buzzad.benefit.presentation.video.domain.model

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo

/**
 * 로컬에 캐시된 VideoRewardInfo 가 유효하지 않을 경우를 위한 Exception
 */
data class InvalidCachedVideoRewardInfoException(
    var videoRewardInfo: VideoRewardInfo
) : Exception()
