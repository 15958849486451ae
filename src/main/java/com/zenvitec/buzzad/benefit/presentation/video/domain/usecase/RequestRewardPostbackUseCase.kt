package com.zenvitec.buzzad.benefit.presentation.video.domain.usecase

import com.zenvitec.buzzad.benefit.core.video.VideoEventDispatcher

class RequestRewardPostbackUseCase(private val videoEventDispatcher: VideoEventDispatcher)
