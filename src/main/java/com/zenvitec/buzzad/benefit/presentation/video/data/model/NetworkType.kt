/*
 * Two steps: the click together with the video item fetch, and then the reward postback.
 */
package com.zenvitec.buzzad.benefit.presentation.video.data.model

/** The video reward step whose network call failed. */
enum class NetworkType {
    RequestClickAndFetchVideoItem,
    RequestRewardPostback,
}
