/*
 * Declares how a view is loaded together with its VideoController, with both delivered as one pair
 * through a Single.
 */
package com.zenvitec.lib.covi.internal.domain.service

import io.reactivex.Single

import com.zenvitec.lib.covi.internal.domain.model.LoadVideoViewParams
import com.zenvitec.lib.covi.internal.domain.model.VideoController

interface VideoViewService<Context, View> {
    fun loadView(loadVideoViewParams: LoadVideoViewParams<Context>): Single<Pair<View, VideoController>>
}
