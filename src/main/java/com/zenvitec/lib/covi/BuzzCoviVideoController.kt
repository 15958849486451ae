/*
 * Public wrapper that forwards play, pause, visibility changes and state queries to an internal
 * VideoController. It also holds the controller's video ad key, which is used only when applying
 * persisted status: the key and the controller are then handed together to the use case.
 */
package com.zenvitec.lib.covi

import com.zenvitec.lib.covi.internal.domain.model.VideoController
import com.zenvitec.lib.covi.internal.domain.use_case.ApplyPersistentVideoStatusUseCase

class BuzzCoviVideoController(
    private val videoAdKey: String,
    private val videoController: VideoController,
    private val applyPersistentVideoStatusUseCase: ApplyPersistentVideoStatusUseCase,
) {
    fun play() {
        videoController.play()
    }

    fun pause() {
        videoController.pause()
    }

    fun onVisibilityChanged(visible: Boolean) {
        videoController.onVisibilityChanged(visible)
    }

    fun isPlaying(): Boolean = videoController.isPlaying()

    val isVisible: Boolean get() = videoController.isVisible()

    fun applyPersistentVideoStatus() {
        applyPersistentVideoStatusUseCase.execute(videoAdKey, videoController)
    }
}
