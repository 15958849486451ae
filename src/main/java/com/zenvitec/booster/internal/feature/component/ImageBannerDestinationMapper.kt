/*
 * Reads the banner's destination map at the given key, yielding null for keys it lacks.
 */
package com.zenvitec.booster.internal.feature.component

class ImageBannerDestinationMapper(
            private val banner: ImageBannerComponent.ImageBanner,
        ) : (String) -> String? {
            override fun invoke(key: String): String? = banner.destinationMap[key]
        }
