/*
 * A listener that branches over these values must also handle Unknown.
 */
package com.zenvitec.booster.external

/**
 * The SDK's pages whose sessions a BuzzBoosterPageSessionListener can follow.
 */
enum class Page {
    Home,
    ReferralCode,
    PointRedemptionHistory,
    NaverPayPointExchange,
    Unknown,
}
