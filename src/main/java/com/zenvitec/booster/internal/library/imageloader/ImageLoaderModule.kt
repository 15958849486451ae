/*
 * Provides the ImageLoader, creating a new GlideImageLoader each time it is called.
 */
package com.zenvitec.booster.internal.library.imageloader

import com.zenvitec.booster.internal.di.BuzzBoosterScope

internal abstract class ImageLoaderModule {
    companion object {
        @BuzzBoosterScope
        fun providesImageLoader(): ImageLoader {
            return GlideImageLoader()
        }
    }
}
