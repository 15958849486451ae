/*
 * Keeps persistent video status for each video ad key in a map that belongs to a singleton object,
 * so every caller in the process shares it. Loading an unknown key returns a new default
 * PersistentVideoStatus without storing it. Saving replaces any earlier value for that key.
 */
package com.zenvitec.lib.covi.internal.covi.repository

import com.zenvitec.lib.covi.internal.domain.model.PersistentVideoStatus
import com.zenvitec.lib.covi.internal.domain.repository.PersistentVideoStatusRepository

internal object PersistentVideoStatusInMemoryRepository : PersistentVideoStatusRepository {
    private val statuses = hashMapOf<String, PersistentVideoStatus>()

    override fun load(videoAdKey: String): PersistentVideoStatus = statuses[videoAdKey] ?: PersistentVideoStatus()

    override fun save(
        videoAdKey: String,
        videoStatus: PersistentVideoStatus,
    ) {
        statuses[videoAdKey] = videoStatus
    }
}
