/*
 * Restores saved playback state onto a controller by loading the status stored under the ad key
 * and marking the video ended if it is finished.
 */
package com.zenvitec.lib.covi.internal.domain.use_case

import com.zenvitec.lib.covi.internal.domain.model.VideoController
import com.zenvitec.lib.covi.internal.domain.repository.PersistentVideoStatusRepository

class ApplyPersistentVideoStatusUseCase(
    private val persistentVideoStatusRepository: PersistentVideoStatusRepository
) {
    fun execute(videoAdKey: String, videoController: VideoController) {
        val persistentVideoStatus = persistentVideoStatusRepository.load(videoAdKey)
        // An unfinished status leaves the controller untouched, so this only ever sets the ended
        // state.
        if (persistentVideoStatus.isFinished()) {
            videoController.setPlayEnded()
        }
    }
}
