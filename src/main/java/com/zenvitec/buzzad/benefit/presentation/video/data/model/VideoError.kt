/*
 * Video playback failure kinds; the two network variants record which NetworkType stage failed.
 */
package com.zenvitec.buzzad.benefit.presentation.video.data.model

sealed class VideoError {
    object AlreadyParticipated : VideoError()
    data class NetworkDisconnected(val networkType: NetworkType) : VideoError()
    data class NetworkErrorOnConnected(val networkType: NetworkType, val throwable: Throwable): VideoError()
    object OutOfMemory: VideoError()
    object PlayerError: VideoError()

    companion object {
        /**
         * Null and variants without a network type map to null, which never equals
         * RequestRewardPostback, so they yield false.
         */
        fun isRewardPostbackError(videoError: VideoError?) =
            when(videoError) {
                is NetworkDisconnected -> videoError.networkType
                is NetworkErrorOnConnected -> videoError.networkType
                else -> null
            } == NetworkType.RequestRewardPostback
    }
}
