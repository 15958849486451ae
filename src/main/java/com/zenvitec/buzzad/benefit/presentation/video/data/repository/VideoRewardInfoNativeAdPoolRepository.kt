package com.zenvitec.buzzad.benefit.presentation.video.data.repository

import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdPool

class VideoRewardInfoNativeAdPoolRepository<T>(private val nativeAdPool: NativeAdPool)
