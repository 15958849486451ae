package com.zenvitec.buzzad.benefit.presentation.video.domain.repository

import io.reactivex.Completable
import io.reactivex.Single

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo

/**
 * VideoRewardInfo 로컬 저장소 전용 repository 입니다.
 */
interface VideoRewardInfoLocalRepository<T : VideoRewardInfo> {
    /**
     * VideoRewardInfo 로컬에 저장하는 함수입니다.
     */
    fun save(campaignId: Int, videoRewardInfo: T): Completable

    /**
     * VideoRewardInfo 를 로컬에서 가져오는 함수입니다.
     */
    fun load(campaignId: Int): Single<T>
}
