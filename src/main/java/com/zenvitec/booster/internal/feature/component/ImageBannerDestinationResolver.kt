/*
 * Returns the banner's destination for a platform string, or null when the map lacks that
 * platform.
 */
package com.zenvitec.booster.internal.feature.component

class ImageBannerDestinationResolver(
            private val banner: ImageBannerComponent.ImageBanner,
        ) : (String) -> String? {
            override fun invoke(platform: String): String? = banner.destinationMap[platform]
        }
