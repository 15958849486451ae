/*
 * Holds one shared mapper factory instance, created when the class initializes, for static access
 * by other code.
 */
package app.gifticon;

import com.zenvitec.booster.internal.feature.gifticon.GifticonModule_Companion_ProvidesGifticonMapperFactory;

public abstract class GifticonMapperProvider {
    public static final GifticonModule_Companion_ProvidesGifticonMapperFactory gifticonMapperFactory
            = new GifticonModule_Companion_ProvidesGifticonMapperFactory();
}
