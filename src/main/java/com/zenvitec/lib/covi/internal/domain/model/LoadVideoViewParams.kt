package com.zenvitec.lib.covi.internal.domain.model

/**
 * What the player view of an ad loaded under videoAdKey is built with.
 */
data class LoadVideoViewParams<Context>(
    val videoAdKey: String,
    val autoPlay: AutoPlay,
    val context: Context,
    val eventListener: VideoAdEventListener,
    val wifiStateChecker: WifiStateChecker,
)
