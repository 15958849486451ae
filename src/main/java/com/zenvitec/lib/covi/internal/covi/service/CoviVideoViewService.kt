/*
 * Builds a Covi player view and its controller from a VastAd saved in the repository under the
 * given video ad key. The ad service's loadAd saves it there, so that load must have completed for
 * the same key first.
 */
package com.zenvitec.lib.covi.internal.covi.service

import com.zenvitec.lib.covi.internal.covi.model.CoviVideoController
import com.zenvitec.lib.covi.internal.covi.repository.VastAdRepository
import com.zenvitec.lib.covi.internal.domain.model.LoadVideoViewParams
import com.zenvitec.lib.covi.internal.domain.model.VideoController
import com.zenvitec.lib.covi.internal.domain.service.VideoViewService
import ad.vast.VastAd
import io.reactivex.Single
import kr.co.covi.coviad.view.CoviAdPlayerView
import android.content.Context

internal class CoviVideoViewService(
    private val repository: VastAdRepository
): VideoViewService<Context, CoviAdPlayerView> {
    private val mapper = Mapper()

    override fun loadView(loadVideoViewParams: LoadVideoViewParams<Context>): Single<Pair<CoviAdPlayerView, VideoController>> {
        return repository.load(loadVideoViewParams.videoAdKey).map { vastAd: VastAd ->
            loadVideoViewParams.loadVideoView(vastAd)
        }
    }

    private fun LoadVideoViewParams<Context>.loadVideoView(vastAd: VastAd): Pair<CoviAdPlayerView, VideoController> {
        val coviAdPlayerView = CoviAdPlayerView(context).apply {
            setVastAd(vastAd)
            // The qualified this is needed because, inside apply, a plain this refers to the
            // player view. It passes the params' autoPlay, mapped to "atp" or "ctp".
            setPlaytype(mapper.map(this@loadVideoView.autoPlay))
            muteAutoSavedState = false
        }
        // The controller wraps the same view instance that is returned, so both parts of the pair
        // act on one player.
        val videoController = CoviVideoController(
            coviAdPlayerView,
            autoPlay,
            eventListener,
            wifiStateChecker,
        )
        return coviAdPlayerView to videoController
    }

    companion object
}
