/*
 * Provides the gifticon mapper to Dagger by calling GifticonModule's companion provider method.
 */
package com.zenvitec.booster.internal.feature.gifticon;

import com.zenvitec.booster.internal.feature.gifticon.infrastructure.mapper.GifticonMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GifticonModule_Companion_ProvidesGifticonMapperFactory implements Factory<GifticonMapper> {
  @Override
  public GifticonMapper get() {
    return providesGifticonMapper();
  }

  public static GifticonModule_Companion_ProvidesGifticonMapperFactory create() {
    return new GifticonModule_Companion_ProvidesGifticonMapperFactory();
  }

  public static GifticonMapper providesGifticonMapper() {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
    // null mapper is ever handed out.
    return Preconditions.checkNotNullFromProvides(GifticonModule.Companion.providesGifticonMapper());
  }
}
