/*
 * BannerAdView.setBannerAdSize converts these heights to pixels; DYNAMIC's zero is not read there.
 */
package com.zenrovel.renrinex.unit.adcash

/**
 * A banner's height in dp; DYNAMIC follows the ad's own height.
 */
enum class BannerAdSize(val heightDp: Int) {
    W320XH50(50),
    W320XH100(100),
    DYNAMIC(0),
}
