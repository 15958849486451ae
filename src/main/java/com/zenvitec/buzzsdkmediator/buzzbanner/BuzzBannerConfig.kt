/*
 * Holds a read-only placement id and banner size made through a fluent Builder, and converts to
 * and from the library's config of the same name. The Builder starts with an empty placement id
 * and W320XH50; build copies its current values, so later changes to the builder don't affect
 * configs already built.
 */
package com.zenvitec.buzzsdkmediator.buzzbanner

class BuzzBannerConfig private constructor(builder: Builder) {
    val placementId: String
    val bannerSize: BuzzBannerWrapper.BannerSize

    init {
        placementId = builder.placementId
        bannerSize = builder.bannerSize
    }

    class Builder {
        var placementId = ""
        var bannerSize: BuzzBannerWrapper.BannerSize = BuzzBannerWrapper.BannerSize.W320XH50

        fun placementId(placementId: String): Builder {
            this.placementId = placementId
            return this
        }

        fun bannerSize(bannerSize: BuzzBannerWrapper.BannerSize): Builder {
            this.bannerSize = bannerSize
            return this
        }

        fun build(): BuzzBannerConfig {
            return BuzzBannerConfig(this)
        }
    }

    companion object {
        /**
         * Null maps to null; otherwise the size goes through the enum converter to the library
         * size.
         */
        fun map(config: BuzzBannerConfig?): com.zenvitec.buzzbanner.BuzzBannerConfig? {
            return config?.let {
                com.zenvitec.buzzbanner.BuzzBannerConfig.Builder()
                    .placementId(it.placementId)
                    .bannerSize(
                        BuzzBannerWrapper.BannerSize.convertToBuzzBannerModuleSize(it.bannerSize),
                    )
                    .build()
            }
        }

        /**
         * In this direction a null or unrecognized library size becomes W320XH50.
         */
        fun map(config: com.zenvitec.buzzbanner.BuzzBannerConfig?): BuzzBannerConfig? {
            return config?.let {
                Builder().placementId(it.placementId)
                    .bannerSize(BuzzBannerWrapper.BannerSize.convertToBuzzSdkMediatorSize(it.bannerSize))
                    .build()
            }
        }
    }
}
