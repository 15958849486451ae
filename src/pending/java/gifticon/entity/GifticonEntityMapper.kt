/*
 * Extension on GifticonServiceImpl returning a function that turns a list of gifticon responses
 * into entities, possibly null, through gifticonMapper.toEntities.
 */
package gifticon.entity

import com.zenvitec.booster.internal.feature.gifticon.infrastructure.GifticonServiceImpl

internal fun GifticonServiceImpl.getGifticonEntityMapper(
    isBackWalletVisible: Boolean,
    ): ((List<GifticonResponse>) -> List<GifticonEntity>?) {
    return {
        if (isBackWalletVisible) {
            gifticonMapper.toEntities(it)
        } else {
            gifticonMapper.toEntities(it)
        }
    }
}
