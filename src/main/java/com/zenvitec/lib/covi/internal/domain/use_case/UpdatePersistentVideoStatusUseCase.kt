/*
 * Records whether an ad's video has finished as a read-modify-write: it loads the status by key,
 * sets the flag and saves it back under the same key.
 */
package com.zenvitec.lib.covi.internal.domain.use_case

import com.zenvitec.lib.covi.internal.domain.repository.PersistentVideoStatusRepository

class UpdatePersistentVideoStatusUseCase(
    private val persistentVideoStatusRepository: PersistentVideoStatusRepository
) {
    fun updateVideoPlayEnded(videoAdKey: String, videoPlayEnded: Boolean) {
        val persistentVideoStatus = persistentVideoStatusRepository.load(videoAdKey)
        persistentVideoStatus.setFinished(videoPlayEnded)
        persistentVideoStatusRepository.save(videoAdKey, persistentVideoStatus)
    }
}
