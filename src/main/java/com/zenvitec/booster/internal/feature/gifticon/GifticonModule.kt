/*
 * Dagger module for the gifticon feature: it binds GifticonService to GifticonServiceImpl and
 * provides GifticonMapper without a scope, so each injection gets a new mapper.
 */
package com.zenvitec.booster.internal.feature.gifticon

import com.zenvitec.booster.internal.feature.gifticon.domain.GifticonService
import com.zenvitec.booster.internal.feature.gifticon.infrastructure.GifticonServiceImpl
import com.zenvitec.booster.internal.feature.gifticon.infrastructure.mapper.GifticonMapper
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal abstract class GifticonModule {
    @Binds
    abstract fun bindsService(gifticonServiceImpl: GifticonServiceImpl): GifticonService

    @Module
    companion object {
        @Provides
        fun providesGifticonMapper(): GifticonMapper = GifticonMapper()
    }
}
