/*
 * Implements the gifticon service on top of the remote API: each call sends the user id as buid
 * along with the injected app key. The list of DTOs in the response goes through the mapper to
 * become domain gifticons. Both fetch and publish return a Single that emits that mapped list.
 */
package com.zenvitec.booster.internal.feature.gifticon.infrastructure

import io.reactivex.Single
import com.zenvitec.booster.internal.feature.gifticon.domain.Gifticon
import com.zenvitec.booster.internal.feature.gifticon.domain.GifticonService
import com.zenvitec.booster.internal.feature.gifticon.infrastructure.dto.PublishGifticonRequestDto
import com.zenvitec.booster.internal.feature.gifticon.infrastructure.mapper.GifticonMapper
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey

internal class GifticonServiceImpl(
    private val boosterApi: BuzzBoosterApi,
    private val gifticonMapper: GifticonMapper,
    @AppKey private val appKey: String,
) : GifticonService {

    override fun fetch(userId: String): Single<List<Gifticon>> {
        return boosterApi.fetchGifticons(buid = userId, appKey = appKey).map { dtos ->
            gifticonMapper.toEntities(dtos)
        }
    }

    override fun publish(gifticonId: String, userId: String): Single<List<Gifticon>> {
        // Only the gifticon id travels in the request body; the user and app key are passed
        // separately to the API call.
        val requestDto = PublishGifticonRequestDto(gifticonId = gifticonId)

        return boosterApi.publishGifticon(
            buid = userId,
            appKey = appKey,
            publishGifticonRequestDto = requestDto,
        ).map { remoteDtos ->
            gifticonMapper.toEntities(remoteDtos)
        }
    }
}
